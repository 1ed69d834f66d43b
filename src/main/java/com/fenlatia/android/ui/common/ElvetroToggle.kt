/*
 * Provides a two-option toggle built from the radio_options layout. The left and right options
 * show leftOptionText and rightOptionText, and value records which of them is selected. A click
 * goes through OptionClickListener, which asks the caller's listener whether the clicked option
 * may be selected and sets both options' checked state and fonts from the answer. Clicks do not
 * update value; only its setter does. setOptionDisabled and setOptionsEnabled change the
 * appearance and enabled state of the wrapper's children.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.ui.binding.ElvetroToggleBinding
import com.fenlatia.android.R

class ElvetroToggle(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    val binding: ElvetroToggleBinding
    /**
     * Setting a value checks the matching option and unchecks the other; left is compared first,
     * so identical texts select left. A value matching neither option stores "" and leaves the
     * checked states as they were. Since both texts start as "", setting "" before they are
     * assigned checks the left option.
     */
    var value = ""
        set(str) {
            if (str == leftOptionText) {
                binding.leftOption.isChecked = true
                binding.rightOption.isChecked = false
                field = leftOptionText
                return
            }
            if (str == rightOptionText) {
                binding.rightOption.isChecked = true
                binding.leftOption.isChecked = false
                field = rightOptionText
                return
            }
            field = ""
        }
    /**
     * Changing a label invalidates and requests layout because the new text may change the
     * toggle's size; value is not rechecked against the new text.
     */
    var leftOptionText: String = ""
        set(str) {
            field = str
            binding.leftOption.text = str
            invalidate()
            requestLayout()
        }
    var rightOptionText: String = ""
        set(str) {
            field = str
            binding.rightOption.text = str
            invalidate()
            requestLayout()
        }

    /**
     * index 0 handles the left option and 1 the right; other indexes do nothing. The listener gets
     * the clicked option's text and returns whether it may be checked, and the other option always
     * gets the opposite; a false return on a left click unchecks left and checks right. The
     * clicked option gets the subhead3 font and the other body1, whatever the listener returns.
     */
    public class OptionClickListener(private val index: Int, private val currentInstance: ElvetroToggle, private val listener: (String) -> Boolean) : View.OnClickListener {
        override fun onClick(view: View) {
            val i = this.index
            if (i == 0) {
                val booleanValue: Boolean =
                    listener(this.currentInstance.leftOptionText) as Boolean
                this.currentInstance.binding.leftOption.isChecked = booleanValue
                val radioOne: RadioButton = this.currentInstance.binding.leftOption
                val context: Context = this.currentInstance.context
                radioOne.typeface = ResourcesCompat.getFont(context, R.font.subhead3)
                this.currentInstance.binding.rightOption.isChecked = !booleanValue
                this.currentInstance.binding.rightOption.typeface =
                    ResourcesCompat.getFont(context, R.font.body1)
            } else if (i == 1) {
                val booleanValue: Boolean =
                    listener(this.currentInstance.rightOptionText) as Boolean
                this.currentInstance.binding.rightOption.isChecked = booleanValue
                val radioTwo: RadioButton = this.currentInstance.binding.rightOption
                val context: Context = this.currentInstance.context
                radioTwo.typeface = ResourcesCompat.getFont(context, R.font.subhead3)
                this.currentInstance.binding.leftOption.isChecked = !booleanValue
                this.currentInstance.binding.leftOption.typeface =
                    ResourcesCompat.getFont(context, R.font.body1)
            }
        }
    }

    init {
        val inflater = LayoutInflater.from(context)
        val resId = R.layout.radio_options
        val viewResource = inflater.inflate(resId, this, false)
        addView(viewResource)

        // The inflated root fills both the first and the third binding arguments, so no lookup is
        // done for the third.
        binding = ElvetroToggleBinding(
            viewResource as ConstraintLayout,
            viewResource.findViewById(R.id.radioOne) ?: missingView(viewResource, R.id.radioOne),
            viewResource,
            viewResource.findViewById(R.id.radioTwo) ?: missingView(viewResource, R.id.radioTwo),
            viewResource.findViewById(R.id.verticalSplit) ?: missingView(viewResource, R.id.verticalSplit)
        )
    }

    private fun missingView(view: View, row: Int): Nothing {
        throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(row)}")
    }

    /**
     * Replaces any earlier click listeners on both options with new listener objects that share
     * the given lambda.
     */
    fun setOnToggledListener(listener: (String) -> Boolean) {
        binding.leftOption.setOnClickListener(OptionClickListener(0, this, listener))
        binding.rightOption.setOnClickListener(OptionClickListener(1, this, listener))
    }

    /**
     * i indexes the children of radioGroupChildrenWrapper and must be in range, because getChildAt
     * returns null otherwise and the property access then throws. Only setOptionsEnabled(true)
     * undoes this.
     */
    fun setOptionDisabled(i: Int) {
        val childAt = binding.radioGroupChildrenWrapper.getChildAt(i)
        childAt.alpha = 0.5f
        childAt.background = ContextCompat.getDrawable(childAt.context, R.drawable.background_window_fill)
        childAt.isEnabled = false
    }

    /**
     * Applies to every child of the wrapper. Alpha is reset to 1 in both cases, so disabling here
     * differs from setOptionDisabled by opacity. Enabled children get background_window, disabled
     * ones background_window_fill.
     */
    fun setOptionsEnabled(enabled: Boolean) {
        for (i in 0 until binding.radioGroupChildrenWrapper.childCount) {
            val childAt = binding.radioGroupChildrenWrapper.getChildAt(i)
            childAt.alpha = 1.0f
            if (!enabled) {
                childAt.background = ContextCompat.getDrawable(childAt.context, R.drawable.background_window_fill)
            } else {
                childAt.background = ContextCompat.getDrawable(childAt.context, R.drawable.background_window)
            }
            childAt.isEnabled = enabled
        }
    }
}
