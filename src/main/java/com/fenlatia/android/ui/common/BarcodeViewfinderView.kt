/*
 * Draws a barcode-scanning viewfinder: a white stroked frame surrounded by a half-transparent
 * black mask over the rest of the view. onSizeChanged places the frame from the view's size, and
 * onDraw paints four mask strips around it. A 2dp clear gap is left between the mask and the
 * frame.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import app.util.dpToPx

class BarcodeViewfinderView(context: Context, attributeSet: AttributeSet) :
    View(context, attributeSet) {

    private val maskPaint: Paint
    private val framePaint: Paint
    private val framingRect = RectF()

    init {
        framePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            style = Paint.Style.STROKE
            strokeWidth = dpToPx(3F)
        }

        maskPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.BLACK
            style = Paint.Style.FILL
            // 128 out of 255 makes the mask roughly half opaque.
            alpha = 128
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The top and bottom strips span the full width, while the side strips fill only the band
        // between them, so no area is painted twice.
        val topOffset = framingRect.top - dpToPx(2F)
        val leftOffset = framingRect.left - dpToPx(2F)
        val bottomOffset = framingRect.bottom + dpToPx(2F)

        // draw top
        canvas.drawRect(0F, 0F, width.toFloat(), topOffset, maskPaint)
        // draw left
        canvas.drawRect(0f, topOffset, leftOffset, bottomOffset, maskPaint)
        // draw reticle
        canvas.drawRect(framingRect, framePaint)
        // draw right
        canvas.drawRect(
            framingRect.right + dpToPx(2F),
            topOffset,
            width.toFloat(),
            bottomOffset,
            maskPaint
        )
        // draw bottom
        canvas.drawRect(
            0f,
            bottomOffset,
            width.toFloat(),
            height.toFloat(),
            maskPaint
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        val offset = 20F
        // Integer division halves the height before the conversion. At density 1 and a 1000px
        // height, this gives a middle of 500, a top of 360 and a bottom of 600: a 240dp frame
        // centred 20dp above the middle, inset 24dp from each side.
        val estimatedSize = (h / 2).toFloat();
        val top = estimatedSize - dpToPx(offset) - dpToPx(120F);
        val bottom = estimatedSize - dpToPx(offset) + dpToPx(120F);
        framingRect.set(
            dpToPx(24F),
            top,
            w.toFloat() - dpToPx(24F),
            bottom)
    }
}
