/*
 * Callback for a sort option being chosen.
 */
package app.pdp.carousel

import com.fenlatia.android.models.SortView

interface SortSelectionListener {
    fun onSortSelected(sortView: SortView)
}
