/*
 * A button view that wraps an inflated inner button and a progress bar, set up from XML attributes
 * for icon, label, height, width and text size. Setting text places the icon, if there is one, as
 * an image span before the label. The enabled state dims the inner background, loading shows the
 * progress bar, and clicks are forwarded from the inner button only while this view is enabled.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.util.px
import app.ui.binding.ViewPrimaryButtonBinding
import com.fenlatia.android.R

class FenlatiaPrimaryButton(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    private val binding: ViewPrimaryButtonBinding
    /**
     * The plain text is written first and is then replaced by a spanned version when an icon
     * exists and the text is non-empty. With an icon and "Pay", the result is SPACE + "Pay": the
     * image span covers only index 0, the second space separates icon from label, and the icon is
     * sized to a lineHeight square.
     */
    var text: CharSequence? = ""
        set(value) {
            field = value
            binding.fenlatiaPrimaryButton.text = value
            val drawable = icon.takeIf { !value.isNullOrEmpty() }
            val line = binding.fenlatiaPrimaryButton.lineHeight
            drawable?.let {
                val string = SpannableStringBuilder(value)
                drawable.setBounds(0, 0, line, line)
                val span = ImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM)
                string.insert(0, SPACE)
                string.setSpan(span, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.fenlatiaPrimaryButton.text = string
            }
        }

    /**
     * Only init assigns it, and it does so before text, because the text setter reads it.
     */
    private var icon: Drawable? = null

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_primary_button,
            this
        )

        binding = ViewPrimaryButtonBinding.bind(view)

        with(
            context.obtainStyledAttributes(
            attrs, R.styleable.FenlatiaPrimaryButton, 0, 0)
        ) {
            try {
                icon = getDrawable(3)
                text = getString(4).orEmpty()
                // These indices are positions in R.styleable.FenlatiaPrimaryButton. Values of 0 or
                // less leave the layout's size and text size unchanged.
                val height = getInteger(0, 0)
                val width = getInteger(2, 0)
                val textSize = getInteger(1, 0)

                // Each replacement copies the other dimension from the current params, so a height
                // set first survives the width change when both attributes are given.
                if (height > 0) {
                    binding.fenlatiaPrimaryButton.layoutParams = ConstraintLayout.LayoutParams(
                        binding.fenlatiaPrimaryButton.layoutParams.width, height.px
                    )
                }
                if (width > 0) {
                    binding.fenlatiaPrimaryButton.layoutParams = ConstraintLayout.LayoutParams(
                        width.px, binding.fenlatiaPrimaryButton.layoutParams.height
                    )
                }
                if (textSize > 0) {
                    binding.fenlatiaPrimaryButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize.toFloat())
                }
            } finally {
                // Recycling in finally releases the typed array even if a read throws.
                recycle()
            }
        }
    }

    /**
     * A null drawable keeps the current background, and the text appearance is applied in every
     * case.
     */
    fun setBackgroundAndTextStyle(drawable: Drawable?, style: Int) {
        drawable?.let {
            binding.fenlatiaPrimaryButton.background = drawable
        }
        binding.fenlatiaPrimaryButton.setTextAppearance(style)
    }

    override fun setEnabled(enabled: Boolean) {
        binding.fenlatiaPrimaryButton.apply {
            // When disabled, the background is drawn at half opacity, 128 of 255.
            background.alpha = if (enabled) {
                255
            } else {
                128
            }
        }
        super.setEnabled(enabled)
    }

    /**
     * Loading disables only the inner button, which stops its clicks; this view's own enabled
     * state is left as it is.
     */
    fun setLoading(loading: Boolean) {
        if (loading) {
            binding.progressbar.visibility = VISIBLE
            binding.fenlatiaPrimaryButton.isEnabled = false
            binding.fenlatiaPrimaryButton.setTextColor(
                ContextCompat.getColor(
                    context, R.color.texting_disabled
                )
            )
        } else {
            binding.progressbar.visibility = GONE
            binding.fenlatiaPrimaryButton.isEnabled = true
            binding.fenlatiaPrimaryButton.setTextColor(
                ContextCompat.getColor(
                    context, R.color.texting_primary
                )
            )
        }
    }

    /**
     * The listener is attached to the inner button, not to this view, and receives this view as
     * the source. Clicks are dropped while this view is disabled.
     */
    override fun setOnClickListener(listener: OnClickListener?) {
        binding.fenlatiaPrimaryButton.setOnClickListener {
            if (isEnabled)
                listener?.onClick(this)
        }
    }
}

/**
 * Two spaces: the icon span covers the first one, and the second stays as a gap.
 */
const val SPACE = "  "
