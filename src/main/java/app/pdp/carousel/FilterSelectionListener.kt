/*
 * Implemented by whatever must react when onFilterSelected reports a SelectedFiltersModel.
 */
package app.pdp.carousel

interface FilterSelectionListener {

    fun onFilterSelected(filter: SelectedFiltersModel)
}
