package com.fenlatia.android.ui.common

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.ui.components.ArcProgressAnimatorListener
import app.ui.components.ArcProgressUpdateListener

/**
 * Arc progress of the loyalty header. The animator listeners in app.ui.components move
 * currentValue towards maxValue, set progressFraction from them and call animatorCallback at the end.
 */
class ColorArcProgressBar(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    var currentValue: Float = 0f

    var maxValue: Float = 0f

    var progressFraction: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    var animatorCallback: (() -> Unit)? = null
        private set

    private var titleText: String = ""

    private var hintText: String = ""

    private var detailsText: String = ""

    var rotationValue: Float = 0f

    var translationValue: Float = 0f

    var scaleValue: Float = 0f

    fun setAnimatorCallback(callback: (() -> Unit)?) {
        animatorCallback = callback
    }

    fun setMaxValues(max: Float) {
        maxValue = max
    }

    fun setTitleString(title: String) {
        titleText = title
    }

    fun setHintString(hint: String) {
        hintText = hint
    }

    fun setDetailsString(details: String) {
        detailsText = details
    }

    /** Animates currentValue from its present value to the given one; animatorCallback runs at the end. */
    fun setCurrentValues(current: Float) {
        ValueAnimator.ofFloat(currentValue, current).apply {
            addUpdateListener(ArcProgressUpdateListener(this@ColorArcProgressBar))
            addListener(ArcProgressAnimatorListener(this@ColorArcProgressBar))
            start()
        }
    }
}
