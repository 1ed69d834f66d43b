/*
 * Dismisses the sheet on click, after running its optional dismissCallback.
 */
package app.kids.detail

import android.view.View

class CancelActionListener(val sheet: KidDetailFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.dismissCallback?.invoke()
        sheet.dismiss()
    }
}
