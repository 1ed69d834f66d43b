/*
 * Forwards checkbox changes to the optional listener with the option and its new state. It ignores
 * changes that match the option's current isSelected value, such as binding the checkbox to its
 * stored state.
 */
package app.pdp.carousel

import android.widget.CompoundButton
import com.fenlatia.android.models.FilterOptionView

class FilterCheckListener(
        val option: FilterOptionView,
        val listener: FilterOptionListener?): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if(option.isSelected == isChecked) return
        listener?.onFilterOptionSelected(option, isChecked)
    }
}
