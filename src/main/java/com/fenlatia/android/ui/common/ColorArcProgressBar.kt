package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View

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
}
