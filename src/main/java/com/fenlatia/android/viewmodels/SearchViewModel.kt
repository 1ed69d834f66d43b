/*
 * Keeps search history for the search screen. It saves searches through the history store in
 * viewModelScope and loads recent searches through RecentSearchesLoader. The loader gets the view
 * model itself and its scope, and fills the LiveData fields.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.SearchHistoryStore
import app.viewmodel.tasks.RecentSearchesLoader
import com.fenlatia.android.models.SearchModel
import kotlinx.coroutines.launch

class SearchViewModel(val recentlySearchedDAO: SearchHistoryStore) : ViewModel() {

    var recentSearchesLiveData: MutableLiveData<List<SearchModel>> = MutableLiveData()
    var suggestionsLiveData: MutableLiveData<List<SearchModel>> = MutableLiveData()

    fun addToRecentlySearched(searchModel: SearchModel) {
        // Returns before the write finishes, and the save is cancelled if the view model is
        // cleared first.
        viewModelScope.launch {
            recentlySearchedDAO.addRecentSearch(searchModel)
        }
    }

    fun saveRecentSearch(searchModel: SearchModel) = addToRecentlySearched(searchModel)

    /**
     * The scope is assigned before load is called, so the loader's work is tied to this view
     * model.
     */
    fun loadRecentSearches() = RecentSearchesLoader(this).also { it.scope = viewModelScope }.load()

}
