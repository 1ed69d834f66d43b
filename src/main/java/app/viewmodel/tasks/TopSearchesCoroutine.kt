/*
 * Publishes the configured top searches as search suggestions. Each configured string becomes a
 * SearchModel of type TOP_SEARCH, so ["boots", "hats"] yields two models.
 */
package app.viewmodel.tasks

import app.customer.ConfigSource
import com.fenlatia.android.models.SearchModel
import com.fenlatia.android.models.SearchType
import com.fenlatia.android.viewmodels.SearchViewModel
import kotlinx.coroutines.CoroutineScope

class TopSearchesCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: SearchViewModel
) {
    fun run() {
        val topSearches = ConfigSource.fetchConfig().topSearches
        // If the config has no topSearches, the safe call yields null and null is posted.
        viewModel.suggestionsLiveData.postValue(
            topSearches?.map { topSearch ->
                SearchModel(
                    searchValue = topSearch,
                    searchType = SearchType.TOP_SEARCH
                )
            }
        )
    }
}
