/*
 * Turns text filtering into a callback: the filter passes the typed text to
 * autoCompleteAddressSearch and returns an empty result. With a count of zero, the adapter itself
 * never lists anything, so any results have to reach the user some other way.
 */
package app.address.dialog

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable
import logging.Logger

/**
 * Autocomplete adapter that forwards every typed query to [autoCompleteAddressSearch]
 * and shows no items of its own.
 */
class AddressAutoCompleteAdapter(
    context: Context,
    resource: Int,
    textViewResourceId: Int
) : ArrayAdapter<Any>(context, resource, textViewResourceId),
    Filterable {

    /**
     * Must be assigned before the first filter pass. If it is unassigned, reading it throws
     * UninitializedPropertyAccessException, which the catch below logs instead of propagating.
     */
    lateinit var autoCompleteAddressSearch: (String) -> Unit
    /**
     * Zero keeps the dropdown empty whatever the filter returns.
     */
    override fun getCount(): Int {
        return 0
    }
    override fun getItem(position: Int): Any? {
        return ""
    }
    override fun getFilter(): Filter {
        return object : Filter() {
            /**
             * Android's Filter runs this on a worker thread, so the search callback is invoked off
             * the main thread.
             */
            override fun performFiltering(constraint: CharSequence): FilterResults {
                val filterResults = FilterResults()
                try {
                    autoCompleteAddressSearch.invoke(constraint.toString())
                } catch (e: Exception) {
                    Logger.logThrowable(e)
                } finally {
                    // Because it is returned from finally, the result is always an empty
                    // FilterResults with count 0, whether or not the search threw.
                    return filterResults
                }
            }

            override fun publishResults(
                charSequence: CharSequence?,
                filterResults: FilterResults?
            ) {
                filterResults?.let {
                    // With the empty result built above, count is 0, so this always goes to
                    // notifyDataSetInvalidated.
                    if (it.count > 0) {
                        notifyDataSetChanged()
                    } else {
                        notifyDataSetInvalidated()
                    }
                }
            }
        }
    }
}
