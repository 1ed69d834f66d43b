/*
 * Shows a bottom sheet with a number picker whose choices are the strings of the genders array.
 * Pressing the add button passes the string at the picker's current index to onGenderSelected and
 * closes the sheet. The close icon closes it without reporting a choice.
 */
package app.kids.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.customer.ConfigSource
import app.sheet.BaseBottomSheet
import app.ui.binding.NumberPickerBinding as LayoutGenderSpinnerBinding
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey

internal class GenderPickerFragment : BaseBottomSheet() {

    private lateinit var binding: LayoutGenderSpinnerBinding

    /**
     * Both texts are read from the config when the sheet object is constructed, not when its view
     * is built.
     */
    private val genderLabelText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_gender)

    private val saveText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_saveGender)

    /**
     * When null, the add button still closes the sheet but reports nothing.
     */
    var onGenderSelected: ((String) -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = LayoutGenderSpinnerBinding.inflate(inflater, container, false)

        binding.addButton.text = saveText
        binding.countText.text = genderLabelText
        val values = resources.getStringArray(R.array.genders)

        binding.quantityPicker.displayedValues = values
        // Picker indices run from 0 to size-1, so each index maps to one entry of values; with
        // three genders, maxValue is 2.
        binding.quantityPicker.maxValue = values.size - 1
        binding.quantityPicker.minValue = 0

        binding.addButton.setOnClickListener {
            // The picker's value is an index, so this reads the matching display string from
            // values.
            val selectedGender = values[binding.quantityPicker.value]
            onGenderSelected?.invoke(selectedGender)
            dismiss()
        }

        binding.closeIcon.setOnClickListener { dismiss() }

        return binding.root
    }
}
