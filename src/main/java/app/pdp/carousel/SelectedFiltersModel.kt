package app.pdp.carousel

import com.fenlatia.android.models.FilterOptionView
import com.fenlatia.android.models.FilterView

/**
 * The filter may be null, but an option is always present. Both fields are mutable.
 */
data class SelectedFiltersModel(var filter: FilterView?, var option: FilterOptionView) {}
