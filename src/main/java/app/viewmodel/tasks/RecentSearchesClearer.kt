/*
 * Clears stored recent searches through the DAO and posts the clear call's return value to the
 * recent-searches live data.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.SearchViewModel
import kotlinx.coroutines.CoroutineScope

class RecentSearchesClearer(private val viewModel: SearchViewModel) {

    lateinit var scope: CoroutineScope

    fun clear()
    {
        viewModel.recentSearchesLiveData.postValue(viewModel.recentlySearchedDAO.clearRecentSearches())
    }
}
