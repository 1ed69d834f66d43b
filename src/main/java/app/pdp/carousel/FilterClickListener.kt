/*
 * Click handler that passes its SelectedFiltersModel to the optional FilterSelectionListener; with
 * a null listener, clicks do nothing.
 */
package app.pdp.carousel

import android.view.View

class FilterClickListener(val option: SelectedFiltersModel, holder: SelectedFilterAdapter.SelectedFilterHolder, val listener: FilterSelectionListener?): View.OnClickListener {
    override fun onClick(v: View?) {
        listener?.onFilterSelected(option)
    }
}
