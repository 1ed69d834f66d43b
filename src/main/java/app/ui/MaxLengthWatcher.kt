/*
 * Limits an edit field's text and shows a slash before its third character without inserting it
 * into the text. afterTextChanged strips old slash spans, trims the text, then attaches a
 * SlashSpan over index 2 once there are at least three characters. SlashSpan measures and draws
 * that character with a leading slash.
 */
package app.ui

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ReplacementSpan

class MaxLengthWatcher : TextWatcher {
    private val maxLength = 7
    /**
     * Guards against re-entry, since replacing text inside afterTextChanged fires the watcher
     * again.
     */
    private var editing = false

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(editable: Editable) {
        if (editing)
            return

        editing = true

        val max = maxLength
        var digits = editable.length

        // Removing earlier spans keeps at most one slash marker after each edit.
        editable.getSpans(0, editable.length, SlashSpan::class.java).forEach {
            editable.removeSpan(it)
        }

        if (max > 0) {
            if (digits > max - 1) {
                editable.replace(max, digits, "")
                digits--
            }
        }

        // With four characters (4-1)/2 is 1, so index 2 gets the span and 1234 shows as 12/34;
        // with two characters it is 0 and no span is added.
        if (1 <= (digits - 1) / 2) {
            editable.setSpan(
                SlashSpan(),
                2,
                3,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        editing = false
    }

    class SlashSpan : ReplacementSpan() {
        override fun getSize(
            paint: Paint,
            text: CharSequence,
            start: Int,
            end: Int,
            fm: Paint.FontMetricsInt?
        ): Int {
            val length = end - start
            val widths = FloatArray(length)
            val slash = FloatArray(1)
            paint.getTextWidths(text, start, end, widths)
            paint.getTextWidths("/", slash)
            // Width is truncated to whole pixels after every added character
            var size = slash[0].toInt()
            for (i in 0 until length) {
                size = (size + widths[i]).toInt()
            }
            return size
        }

        override fun draw(
            canvas: Canvas,
            text: CharSequence,
            start: Int,
            end: Int,
            x: Float,
            top: Int,
            y: Int,
            bottom: Int,
            paint: Paint
        ) {
            // Draws the covered text with a slash in front of it at the given position.
            val size = text.subSequence(start, end).toString().let {
                "${"/"}$it"
            }

            canvas.drawText(size, 0, size.length, x, y.toFloat(), paint)
        }
    }
}
