/*
 * Contract for saving and reading back the chosen sort view.
 */
package app.account

import com.fenlatia.android.models.SortView

interface SortStore {
    fun saveSort(sort: SortView)
    fun getSortView(): SortView?
}
