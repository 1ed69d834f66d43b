/*
 * Keeps up to ten recent searches, newest first, as one Gson JSON string in preferences.
 * addRecentSearch reads the current list, moves or prepends the search and writes the list back.
 * clearRecentSearches overwrites the string with an empty array.
 */
package app.account

import app.storage.Preferences
import app.util.ViewUtils
import com.fenlatia.android.models.SearchModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class SearchHistoryPrefs(private var prefs: Preferences,
                         private var gson: Gson): SearchHistoryStore {

    private val recentSearchesKey = "recently_searched"

    override fun getRecentSearches(): List<SearchModel> {
        val string = prefs.getString(recentSearchesKey, "[]")
        val type = RecentSearchesType().type

        return gson.fromJson(string, type)
    }

    override fun addRecentSearch(recentSearch: SearchModel) {

        val recentSearches = getRecentSearches().toMutableList()

        // Existing search should be moved up to the front
        if (recentSearches.contains(recentSearch)) {
            // Whether a search is found depends on SearchModel equality as contains applies it.
            ViewUtils.moveItem(recentSearches, recentSearch, 0)
        }
        // This is a new search, add it to the front.
        else
        {
            recentSearches.add(0, recentSearch)
        }

        if (recentSearches.size > 10)
        {
            // Keeps the first ten, so an eleventh search pushes the oldest entry out.
            val discardedList = recentSearches.subList(0, 10)
            prefs.putString(recentSearchesKey, gson.toJson(discardedList))
        }

        else
            prefs.putString(recentSearchesKey, gson.toJson(recentSearches))
    }

    override fun clearRecentSearches(): List<SearchModel> {
        prefs.putString(recentSearchesKey, "[]")
        return emptyList()
    }

    class RecentSearchesType: TypeToken<List<SearchModel>>()
}
