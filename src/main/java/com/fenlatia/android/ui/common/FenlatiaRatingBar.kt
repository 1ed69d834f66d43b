/*
 * A rating bar whose star drawables are rebuilt at construction into tiled shader shapes, so that
 * each layer repeats one star image across the width. createShaderDrawable walks the progress
 * drawable recursively, turns non-bitmap layers into bitmaps, and clips the progress layers so the
 * level reveals part of the row. The first bitmap it meets is kept, and onMeasure uses it to give
 * one tile of width per star.
 */
package com.fenlatia.android.ui.common

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Shader
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.graphics.drawable.shapes.Shape
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.graphics.drawable.DrawableWrapper
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.transition.R

class FenlatiaRatingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : AppCompatRatingBar(context, attrs, R.attr.ratingBarStyle) {
    private var firstBitmap: Bitmap? = null
    /**
     * Builds a new shape on each read: eight radii of 5, an x and y pair for each of the four
     * corners, with no inner cutout.
     */
    private val drawableShape: Shape
        get() {
            val r = 5f
            val roundedCorners = floatArrayOf(r, r, r, r, r, r, r, r)
            return RoundRectShape(roundedCorners, null, null)
        }

    // Turns bitmap layers into horizontally repeating shader shapes; progress layers get clipped
    @SuppressLint("RestrictedApi")
    fun createShaderDrawable(drawable: Drawable, isProgress: Boolean): Drawable? {
        // Wrappers are rewritten in place, and layer drawables are rebuilt with the same ids; only
        // the progress and secondaryProgress layers are marked for clipping.
        if (drawable is DrawableWrapper) {
            val inner = drawable.wrappedDrawable
            if (inner != null) {
                drawable.wrappedDrawable = createShaderDrawable(inner, isProgress)
            }
            return drawable
        } else if (drawable is LayerDrawable) {
            val n = drawable.numberOfLayers
            val outDrawables = arrayOfNulls<Drawable>(n)
            for (i in 0 until n) {
                val id = drawable.getId(i)
                outDrawables[i] = createShaderDrawable(drawable.getDrawable(i),
                    id == android.R.id.progress || id == android.R.id.secondaryProgress)
            }
            val newBg = LayerDrawable(outDrawables)
            for (i in 0 until n) {
                newBg.setId(i, drawable.getId(i))
            }
            return newBg
        } else if (drawable is BitmapDrawable) {
            val tileBitmap = drawable.bitmap
            if (firstBitmap == null) {
                firstBitmap = tileBitmap
            }
            val shapeDrawable = ShapeDrawable(drawableShape)
            // REPEAT tiles the star horizontally, and CLAMP extends the edge pixels vertically.
            val bitmapShader = BitmapShader(tileBitmap, Shader.TileMode.REPEAT, Shader.TileMode.CLAMP)
            shapeDrawable.paint.shader = bitmapShader
            shapeDrawable.paint.colorFilter = drawable.paint.colorFilter
            return if (isProgress) {
                // The clip works from the left, so the drawable's level shows that fraction of the
                // row.
                ClipDrawable(shapeDrawable, Gravity.LEFT, ClipDrawable.HORIZONTAL)
            } else shapeDrawable
        } else {
            // Other drawables are drawn into a bitmap two pixels wider than their intrinsic size,
            // which leaves a transparent gap between tiles; a 24x24 vector becomes a 26x24 tile.
            // createBitmap throws if the resulting width or height is not positive.
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth + 2,
                drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            drawable.draw(canvas)
            return createShaderDrawable(BitmapDrawable(resources, bitmap), isProgress)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        synchronized(this) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Width is exactly one tile per star
            if (firstBitmap != null) {
                // With 26-pixel tiles and five stars, the wanted width is 130, and
                // resolveSizeAndState fits that to the parent's constraint.
                val w = firstBitmap!!.width * numStars
                setMeasuredDimension(resolveSizeAndState(w, widthMeasureSpec, 0),
                    measuredHeight)
            }
        }
    }

    init {
        val drawable = createShaderDrawable(progressDrawable, false)
        // The cast requires the rebuilt top-level drawable to be a LayerDrawable; anything else
        // throws during construction.
        progressDrawable = drawable as LayerDrawable
    }
}
