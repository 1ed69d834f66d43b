/*
 * A custom button that shows either a drawable or a text label, optionally preceded by an inline
 * icon, and has a loading state. The init block inflates the layout and reads the XML attributes.
 * It then sizes the label, renders the content, and styles the background, text colour and
 * progress tint by PRIMARY or SECONDARY type. Assigning labelIcon, buttonDrawable or label
 * re-renders through updateContent. Loading shows the progress bar and disables the button, and
 * setEnabled dims the background and drawables to half alpha while disabled.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.ui.binding.ProgressBinding as ViewFenlatiaButtonBinding
import com.fenlatia.android.R
import app.util.setVisible

class FenlatiaButton(context: Context, attributes: AttributeSet) :
    ConstraintLayout(context, attributes) {

    /**
     * Turning loading off restores the type's text colour and always sets isEnabled to true.
     */
    var loading: Boolean = false
        set(value) {
            field = value
            if (value) {
                binding.progress.setVisible(true)
                binding.label.setTextColor(ContextCompat.getColor(context, R.color.gray_bg))
                isEnabled = false
            } else {
                binding.progress.setVisible(false)
                val color = when (type) {
                    FenlatiaButtonType.PRIMARY -> R.color.white
                    FenlatiaButtonType.SECONDARY -> R.color.blue_burst
                }
                binding.label.setTextColor(ContextCompat.getColor(context, color))
                isEnabled = true
            }
        }

    /**
     * The setters of labelIcon, buttonDrawable and label re-render immediately, including during
     * attribute reading in init, before the text size is applied.
     */
    private var labelIcon: Drawable? = null
        set(value) {
            field = value
            updateContent()
        }

    private var buttonDrawable: Drawable? = null
        set(value) {
            field = value
            updateContent()
        }

    var label: String = ""
        set(value) {
            field = value
            updateContent()
        }

    /**
     * Read only once in init, so later assignments do not resize the label.
     */
    var textSize: Float = 0f

    private var type: FenlatiaButtonType = FenlatiaButtonType.PRIMARY

    private val binding: ViewFenlatiaButtonBinding

    fun updateContent() {
        // A drawable takes precedence: the label is hidden and the drawable is shown in the icon
        // view instead.
        if (buttonDrawable != null) {
            binding.label.setVisible(false)
            binding.icon.setVisible(true)
            binding.icon.setImageDrawable(buttonDrawable)
        } else {
            binding.label.text = label
            binding.icon.setVisible(false)
            // Two spaces are prepended and the image span replaces the first, so "Pay" becomes
            // icon, space, "Pay". The icon is a square as tall as one text line.
            labelIcon?.let {
                val size = binding.label.lineHeight
                val spanBuilder = SpannableStringBuilder(label)
                it.setBounds(0, 0, size, size);
                val imgSpan = ImageSpan(it, ImageSpan.ALIGN_BOTTOM);
                spanBuilder.insert(0, "  ")
                spanBuilder.setSpan(imgSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.label.text = spanBuilder
            }
        }
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_fenlatia_button, this)
        binding = ViewFenlatiaButtonBinding(
            this,
            findRequiredView(R.id.button_drawable),
            findRequiredView(R.id.label),
            findRequiredView(R.id.progress_bar)
        )
        context.obtainStyledAttributes(
            attributes,
            R.styleable.FenlatiaButton,
            0, 0
        ).apply {

            // recycle runs in finally, so the typed array is released even if reading an attribute
            // throws.
            try {
                labelIcon = getDrawable(R.styleable.FenlatiaButton_labelIcon)
                label = getString(R.styleable.FenlatiaButton_label).orEmpty()
                // Without the attribute, the label is 16sp, applied as SP below.
                textSize = getFloat(R.styleable.FenlatiaButton_labelTextSize, 16F)
                buttonDrawable = getDrawable(R.styleable.FenlatiaButton_drawable)
                // An attribute value of 1 selects SECONDARY; any other value, or none, gives
                // PRIMARY.
                type = when (getInteger(R.styleable.FenlatiaButton_type, 0)) {
                    1 -> FenlatiaButtonType.SECONDARY
                    else -> FenlatiaButtonType.PRIMARY
                }
            } finally {
                recycle()
            }
        }

        binding.label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)

        // Rendering again after the text size is set means the inline icon matches the final line
        // height rather than the one used by the earlier setter calls.
        updateContent()

        when (type) {
            FenlatiaButtonType.PRIMARY -> {
                background = ContextCompat.getDrawable(context, R.drawable.panel_round_rect)
                binding.label.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.progress.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(
                        ContextCompat.getColor(context, R.color.white),
                        BlendModeCompat.SRC_IN
                    )
            }
            FenlatiaButtonType.SECONDARY -> {
                background = ContextCompat.getDrawable(context, R.drawable.outlined_round_rect)
                binding.label.setTextColor(ContextCompat.getColor(context, R.color.blue_burst))
                binding.progress.indeterminateDrawable.colorFilter = BlendModeColorFilterCompat
                    .createBlendModeColorFilterCompat(
                        ContextCompat.getColor(context, R.color.button_secondary_progress),
                        BlendModeCompat.SRC_IN
                    )
            }
        }
    }

    override fun setEnabled(isEnabled: Boolean) {
        super.setEnabled(isEnabled)
        // Enabled is fully opaque at 255 and disabled is 128, about half.
        val opacity = if (isEnabled) 255 else 128
        background.alpha = opacity
        buttonDrawable?.alpha = opacity
        labelIcon?.alpha = opacity

    }

    // Looks up a child of the inflated layout, failing when the layout lacks it.
    private fun <T : View> findRequiredView(id: Int): T =
        findViewById<T>(id)
            ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
}
