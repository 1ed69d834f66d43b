/*
 * Dismisses the text input sheet on click, after running its optional onCancel callback.
 */
package app.pdp.edit

import android.view.View

class CancelClickListener(val sheet: SingleTextInputSheet) : View.OnClickListener {
    override fun onClick(v: View?) {
        sheet.onCancel?.invoke()
        sheet.dismiss()
    }
}
