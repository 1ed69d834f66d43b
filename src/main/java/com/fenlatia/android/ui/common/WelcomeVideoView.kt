/*
 * Runs the normal VideoView measurement, then overrides its result with the raw width and height
 * measure spec values passed in.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.VideoView

class WelcomeVideoView(
    context: Context,
    attrs: AttributeSet?,
) : VideoView(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec)
    }
}
