/*
 * A clickable text span that runs the lambda in its action pair on click and draws its text bold,
 * in the given color, underlined only when asked.
 */
package app.ui

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class ActionSpan(
    val action: kotlin.Pair<String, () -> Unit>,
    val underlined: Boolean,
    val color: Int
) : ClickableSpan() {

    override fun onClick(widget: View) {
        action.second()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = underlined
        ds.isFakeBoldText = true
        ds.color = color
    }
}
