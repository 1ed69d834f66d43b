/*
 * Contract for adding, reading and clearing the recent search history.
 */
package app.account

import com.fenlatia.android.models.SearchModel

interface SearchHistoryStore {
    fun addRecentSearch(recentSearch: SearchModel)
    fun getRecentSearches(): List<SearchModel>
    fun clearRecentSearches(): List<SearchModel>
}
