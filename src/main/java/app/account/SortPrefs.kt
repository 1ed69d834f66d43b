/*
 * Saves one SortView as Gson JSON under a single preference key and reads it back, logging and
 * swallowing any failure.
 */
package app.account

import app.storage.Preferences
import com.fenlatia.android.models.SortView
import com.google.gson.Gson
import logging.Logger

class SortPrefs(private val gson: Gson,
                private val prefs: Preferences): SortStore {
    private val sortKey = "hearts_sort_selection"

    override fun saveSort(sort: SortView) {
        try {
            val sortData = gson.toJson(sort)
            prefs.putString(sortKey, sortData)
        }
        catch (ex: Exception) { Logger.logThrowable(ex) }
    }

    override fun getSortView(): SortView? =
            try {
                // A decoding failure is logged and yields null rather than throwing to the caller.
                gson.fromJson(prefs.getString(sortKey, ""),
                        SortView::class.java)
            }
            catch (ex: Exception) {
                Logger.logThrowable(ex)
                null
            }
}
