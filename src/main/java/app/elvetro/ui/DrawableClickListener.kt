/*
 * Touch listener that treats touches on an EditText's right edge as clicks on its right drawable
 * and calls onClick on ACTION_UP.
 */
package app.elvetro.ui

import android.view.MotionEvent
import android.view.View
import android.widget.EditText

class DrawableClickListener(
    private val editText: EditText,
    private val onClick: (EditText) -> Unit
) : View.OnTouchListener {

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (v is EditText) {
            // The hit area runs from width minus totalPaddingRight to the edge, which covers the
            // drawable and its padding; onClick gets the constructor's EditText.
            if (event.x >= (v.width - v.totalPaddingRight)) {
                if (event.action == MotionEvent.ACTION_UP) {
                    onClick(editText)
                }
                return true
            }
        }
        return false
    }
}
