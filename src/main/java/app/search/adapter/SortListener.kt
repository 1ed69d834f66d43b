/*
 * Reports a chosen sort option; because it is a fun interface, it accepts a lambda.
 */
package app.search.adapter

import com.fenlatia.android.models.SortView

fun interface SortListener {

    fun onSortSelected(sortView: SortView)
}
