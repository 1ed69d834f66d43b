/*
 * Inflates a checkbox layout into this ConstraintLayout and applies the text and font size read
 * from the styled attributes. It forwards each checked change of the inner CheckBox to the
 * checkChanged callback. The remaining methods pass straight through to the inner CheckBox or the
 * alternate image.
 */
package com.fenlatia.android.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenlatia.android.R

/**
 * A view that contains a checkbox with its text and an image that can be shown for the text.
 * The text and the text size are read from the view's styled attributes.
 */

class FenlatiaTextCheckBox(context: Context, attributeSet: AttributeSet) :
    ConstraintLayout(context, attributeSet) {

    val defaultTextSize = 14f

    lateinit var checkBox: CheckBox
    var checkBoxText: String? = ""
    var textSize = defaultTextSize

    lateinit var altImageForText: ImageView

    /**
     * Receives the new checked state on every change, including changes made through setChecked;
     * nothing is called while it is null.
     */
    var checkChanged: ((Boolean) -> Unit)? = null

    init {
        // A missing text attribute gives null, which is later replaced by an empty string; a
        // missing font size keeps defaultTextSize of 14.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.FenlatiaTextCheckBox, 0, 0)
        checkBoxText = array.getString(R.styleable.FenlatiaTextCheckBox_fenlatiaCheckText)
        textSize =
            array.getFloat(R.styleable.FenlatiaTextCheckBox_fenlatiaCheckTextFontSize, defaultTextSize)
        // The TypedArray goes back to the system pool here, so it must not be read after this
        // call.
        array.recycle()
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_checkbox_text, this)

        // These lookups only succeed after inflate has attached the layout to this view, which is
        // why the lateinit fields are assigned here.
        altImageForText = findViewById(R.id.checkbox_alt_image)
        checkBox = findViewById(R.id.checkbox)

        // The single-argument TextView.setTextSize treats the value as scaled pixels (sp), so the
        // default means 14sp.
        checkBox.setTextSize(textSize)
        checkBox.setOnCheckedChangeListener(object :  CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(button: CompoundButton?, checked: Boolean) {
                checkChanged?.invoke(checked)
            }
        })

        setText(checkBoxText?: "")

    }

    fun isChecked() = checkBox.isChecked

    fun setAltImageResource(resId: Int) = altImageForText.setImageResource(resId)

    fun setChecked(isChecked: Boolean) {
        checkBox.isChecked = isChecked
    }

    /**
     * Disabling a parent does not disable its children, so the inner CheckBox is switched
     * explicitly to stop it taking taps.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        checkBox.isEnabled = enabled
    }

    fun setText(text: String) {
        checkBox.text = text
    }
}
