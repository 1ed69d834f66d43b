package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import app.util.ViewUtils

/**
 * A CMS content slot: one image, and a tap on it runs the given click action.
 */
class ContentSlotView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    fun setContentImage(url: String?) {
        ViewUtils.loadImage(this, url)
    }

    fun setContentClickListener(listener: () -> Unit) {
        setOnClickListener { listener() }
    }
}
