/*
 * A two-option switch inflated from a layout that keeps the texts and checked states of its left
 * and right options. value selects an option by matching its text, and the toggled listener
 * decides which option stays checked after a click. Options can be disabled one at a time, or
 * enabled and disabled together.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.ui.binding.SwitchButtonBinding
import com.fenlatia.android.R

class FenlatiaSwitchButton @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    LinearLayout(context, attrs) {

    private val binding: SwitchButtonBinding

    /**
     * The value is matched against the current option texts, so those must be set first. A value
     * that matches neither text stores an empty string and leaves the checks unchanged. If both
     * texts are equal, the left option wins.
     */
    var value = ""
        set(value) {
            field = when (value) {
                leftOptionText -> {
                    binding.leftOption.isChecked = true
                    binding.rightOption.isChecked = false
                    leftOptionText
                }
                rightOptionText -> {
                    binding.rightOption.isChecked = true
                    binding.leftOption.isChecked = false
                    rightOptionText
                }
                else -> ""
            }
        }

    var leftOptionText = ""
        set(value) {
            field = value
            binding.leftOption.text = value
            invalidate()
            requestLayout()

        }

    var rightOptionText = ""
        set(value) {
            field = value
            binding.rightOption.text = value
            invalidate()
            requestLayout()
        }

    /**
     * The listener receives the clicked option's text. Returning true keeps that option checked,
     * and returning false checks the other option instead; clicks never update value.
     */
    fun setOnToggledListener(listener: (String) -> Boolean) {
        binding.leftOption.setOnClickListener {
            val selected = listener(leftOptionText)
            binding.leftOption.isChecked = selected
            binding.rightOption.isChecked = !selected
        }
        binding.rightOption.setOnClickListener {
            val selected = listener(rightOptionText)
            binding.rightOption.isChecked = selected
            binding.leftOption.isChecked = !selected
        }

    }

    /**
     * index counts the children of the options wrapper and must name an existing child.
     */
    fun setOptionDisabled(index: Int) {
        val view = binding.radioGroupChildrenWrapper.getChildAt(index)
        view.apply {
            alpha = 0.5f
            background = ContextCompat.getDrawable(context, R.drawable.radio_option_disabled_background)
            isEnabled = false
        }

    }

    fun setOptionsEnabled(enabled: Boolean) {
        for (i in 0 until binding.radioGroupChildrenWrapper.childCount) {
            val view = binding.radioGroupChildrenWrapper.getChildAt(i)
            view.apply {
                // Alpha goes back to 1 in both cases, so the disabled look here comes only from
                // the background, unlike the 0.5 alpha set by setOptionDisabled.
                alpha = 1f
                background = if (enabled) {
                    ContextCompat
                        .getDrawable(context, R.drawable.radio_option_background)
                } else {
                    ContextCompat
                        .getDrawable(context, R.drawable.radio_option_disabled_background)
                }
                isEnabled = enabled

            }
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.switch_button,
            this,
            false
        )
        addView(view)
        binding = SwitchButtonBinding.bind(view)
    }
}
