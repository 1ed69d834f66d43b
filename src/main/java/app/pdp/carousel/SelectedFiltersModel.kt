package app.pdp.carousel

import com.fenlatia.android.models.FilterOptionView
import com.fenlatia.android.models.FilterView

/**
 * A selected option together with the filter it belongs to. Both fields are mutable.
 */
data class SelectedFiltersModel(var filter: FilterView, var option: FilterOptionView) {}
