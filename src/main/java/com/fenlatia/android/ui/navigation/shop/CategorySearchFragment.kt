/*
 * Runs the product search screen. onCreateView builds a SearchViewModel straight from the
 * repository provider and shows results in a list backed by searchResults. It observes recent
 * searches and suggestions, starts loading recent searches and wires the search header. The
 * header's return and search buttons go through ClickAction, which hides the keyboard and then
 * calls onBack or onSearch. onSearch either alerts on empty input or records the query and opens
 * the product list with the typed text.
 */
package com.fenlatia.android.ui.navigation.shop

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.SearchModel
import com.fenlatia.android.models.SearchType
import com.fenlatia.android.utils.ParseMap
import com.fenlatia.android.viewmodels.SearchViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import app.elvetro.ui.BaseNavigationFragment
import app.main.core.ui.FocusRunnable
import app.customer.ConfigSource
import app.di.AppComponent
import n.a.a.a.a.a.toast.AlertBuilder
import n.a.a.a.a.a.toast.AlertView
import app.search.adapter.AdapterSearchItem
import app.search.adapter.SearchAdapter
import app.shop.navigation.CategorySearchClearAction
import app.shop.navigation.ActionCategorySearchFragmentToProductListFragment
import app.ui.binding.SearchResultsBinding
import analytics.core.PageContext
import app.util.navigateTo
import unnamed.CategorySearchSelectAction
import unnamed.SearchResultsObserver

class CategorySearchFragment: BaseNavigationFragment() {

    lateinit var searchViewModel: SearchViewModel
    /**
     * SearchAdapter is given this same list instance, so it shows whatever is put into it. It is
     * cleared in onCreateView, so each new view starts with an empty list.
     */
    var searchResults: MutableList<AdapterSearchItem<SearchModel>> = arrayListOf()
    lateinit var searchAdapter: SearchAdapter
    lateinit var rvLayoutManager: LinearLayoutManager
    val searchHint: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Search_enterSearchAlert)
    lateinit var binding: SearchResultsBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val component: AppComponent.ViewModelComponentImpl = this.getViewModelComponent() as AppComponent.ViewModelComponentImpl
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        val context: Context = component.appComponent.contextProvider.get()
        val configSource: ConfigSource = component.appComponent.authServiceProvider.get()

        // Built directly rather than through ViewModelProvider, so each onCreateView makes a fresh
        // instance that is not kept across configuration changes.
        searchViewModel = SearchViewModel(component.appComponent.searchRepositoryProvider.get())

        binding = SearchResultsBinding.inflate(inflater, container, false)

        searchResults.clear()
        rvLayoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        // The adapter gets one select action at construction, then separate clear and item-click
        // callbacks. All three hold this fragment.
        searchAdapter = SearchAdapter(searchResults, CategorySearchSelectAction(0, this))
        searchAdapter.onClearRecentClick = CategorySearchClearAction(this)
        searchAdapter.onItemClick = CategorySearchSelectAction(1, this)
        binding.resultsList.also {
            it.layoutManager = rvLayoutManager
            it.adapter = searchAdapter
            it.isNestedScrollingEnabled = false
        }
        searchViewModel.recentSearchesLiveData.observe(viewLifecycleOwner, SearchResultsObserver(0, this))
        searchViewModel.suggestionsLiveData.observe(viewLifecycleOwner, SearchResultsObserver(1, this))
        // Recent searches load once for each view creation, and results arrive through the
        // recentSearchesLiveData observer above.
        searchViewModel.viewModelScope.launch { searchViewModel.loadRecentSearches() }

        val header = binding.searchHeader
        header.observeSearchText()
        // Mode 0 makes ClickAction call onBack, and mode 1 makes it call onSearch.
        header.setReturnClickListener(ClickAction(0, header, this))
        header.setSearchClickListener(ClickAction(1, header, this))
        header.setOnBarcodeTapped {
            val action = ActionOnlyNavDirections(2131361919)
            navigateTo(action)
        }
        // Focus is requested now, and a FocusRunnable is also posted to the input's message queue
        // to run later on the UI thread.
        header.binding.searchInput.requestFocus()
        header.binding.searchInput.post(FocusRunnable(header.binding.searchInput))

        return binding.root
    }

    /**
     * Returns popBackStack's result, which is false when there is nothing to pop.
     */
    val onBack: () -> Boolean = {
        findNavController().popBackStack()
    }

    val onSearch: () -> Unit = {
        val model = binding.searchHeader.searchModel
        if (model.searchValue.isEmpty()) {
            // Nothing typed yet: show a short alert instead of searching
            val activity = this.activity
            // The alert holds the activity only through a weak reference. When the fragment has no
            // activity, the builder gets neither a reference nor a view, but show() is still
            // called.
            val alertBuilder = AlertBuilder()
            if (activity != null) {
                alertBuilder.activityReference = WeakReference(activity)
                alertBuilder.alertView = AlertView(activity, 2131558714)
            }
            alertBuilder.setMessage(searchHint)
            // The alert stays up for 3000 ms, which is three seconds.
            alertBuilder.setDuration(3000L)
            alertBuilder.show()
        } else {
            // The type is set before the model is stored, so the saved entry is marked as a recent
            // search.
            model.searchType = SearchType.RECENTLY_SEARCH
            searchViewModel.addToRecentlySearched(model)

            val searchText = model.searchValue
            // Only the typed text and the fixed flags go to the product list. The other arguments
            // are null, empty strings or an empty ParseMap.
            val action = ActionCategorySearchFragmentToProductListFragment(null, "", null, null, null, null,
                false, searchText, true, false, ParseMap(), "")
            navigateTo(action)
        }
    }

    override fun getPageContext(): PageContext? = PageContext(MainPage.ProductSearch)
}
