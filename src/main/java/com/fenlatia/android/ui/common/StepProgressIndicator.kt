/*
 * Draws a three-step progress bar with an indicator that slides over the current step. Init
 * inflates the layout, assigns drawables to the indicator and step backgrounds, reads the starting
 * step from the first styleable attribute, and applies it through setStepProgress. Each step
 * change moves the indicator to that step's left edge and resizes it through setIndicatorSize;
 * step 3 swaps size and drawable only after the slide ends. Positions outside 1 to 3 only update
 * currentPosition.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenlatia.android.R
import app.util.ViewUtils

class StepProgressIndicator(context: Context, attrs: AttributeSet?) : LinearLayout(
    context, attrs
) {
    lateinit var indicatorView: View
    lateinit var stepOneBackground: View
    lateinit var stepTwoBackground: View
    lateinit var stepThreeBackground: View
    private val indicatorDrawable: Drawable ?
    private val stepBackgroundDrawable: Drawable ?

    var currentPosition = 1

    init {
        indicatorDrawable = ContextCompat.getDrawable(context, 2131231089)
        stepBackgroundDrawable =
            ContextCompat.getDrawable(context, 2131231129)

        context.obtainStyledAttributes(
            attrs,
            R.styleable.StepProgressIndicator,
            0, 0
        ).apply {
            // Index 0 of the styleable array; a missing attribute yields step 1. recycle must
            // follow the last read.
            currentPosition = getInt(0, 1)
            recycle()
        }

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(2131558691, this);

        indicatorView = findViewById<View>(R.id.indicator_view)
        indicatorView.background = indicatorDrawable
        stepOneBackground =findViewById<View>(R.id.step_one_background)
        // The three step backgrounds are given the same Drawable instance.
        stepOneBackground.background = stepBackgroundDrawable
        stepTwoBackground = findViewById<View>(R.id.step_two_background)
        stepTwoBackground.background = stepBackgroundDrawable
        stepThreeBackground = findViewById<View>(R.id.step_three_background)
        stepThreeBackground.background = stepBackgroundDrawable

        setStepProgress(currentPosition)
    }

    fun setIndicatorSize(width: Int, height: Int) {
        // Resize the indicator
        val indicatorLayoutParams =
            LayoutParams(
                ViewUtils.dpToPx(width),
                ViewUtils.dpToPx(height)
            )
        // Width and height are dp: setIndicatorSize(28, 8) gives pixel sizes for 28 by 8 dp, plus
        // an 8 dp start margin on a copied params object.
        val params = LayoutParams(indicatorLayoutParams)
        params.marginStart = ViewUtils.dpToPx(8)
        indicatorView.layoutParams = params
    }

    fun setStepProgress(position: Int) {
        currentPosition = position
        // Step 1 sets both x and y from its background; steps 2 and 3 move only x.
        when (position) {
            1 -> {
                indicatorView.animate().x(stepOneBackground.left.toFloat())
                    .y(stepOneBackground.top.toFloat())
                indicatorView.background = indicatorDrawable
                setIndicatorSize(28, 8)
            }

            2 -> {
                indicatorView.animate().x(stepTwoBackground.left.toFloat())
                indicatorView.background = indicatorDrawable
                setIndicatorSize(28, 8)
            }

            3 -> {
                indicatorView.animate()
                    .x(stepThreeBackground.left.toFloat())
                    .withEndAction {
                        setIndicatorSize(30, 30)
                        indicatorView.background = ContextCompat.getDrawable(
                            context,
                            2131230963
                        )
                    }
            }
        }
    }
}
