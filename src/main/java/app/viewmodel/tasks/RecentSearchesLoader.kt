/*
 * Reads recent searches from the DAO and posts them to the live data; postValue can be called off
 * the main thread.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.SearchViewModel
import kotlinx.coroutines.CoroutineScope

class RecentSearchesLoader(private val viewModel: SearchViewModel) {

    lateinit var scope: CoroutineScope

    fun load()
    {
        viewModel.recentSearchesLiveData.postValue(viewModel.recentlySearchedDAO.getRecentSearches())
    }

}
