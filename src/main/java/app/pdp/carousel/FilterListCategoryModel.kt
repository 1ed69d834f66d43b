/*
 * Holds an optional filter and an optional list of sorts, both reassignable.
 */
package app.pdp.carousel

import com.fenlatia.android.models.FilterView
import com.fenlatia.android.models.SortView

data class FilterListCategoryModel(
        var filter: FilterView?,
        var sorts: List<SortView>?
)
