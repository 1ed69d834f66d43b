/*
 * Callback for a filter option being selected or deselected, with the new state.
 */
package app.pdp.carousel

import com.fenlatia.android.models.FilterOptionView

interface FilterOptionListener {
    fun onFilterOptionSelected(option: FilterOptionView, isSelected: Boolean)
}
