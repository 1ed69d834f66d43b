package app.shop.navigation

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.ui.navigation.shop.CategorySearchFragment
import app.viewmodel.tasks.RecentSearchesClearer

/**
 * Clears the recent searches and the search results shown in the list.
 */
internal class CategorySearchClearAction(private val fragment: CategorySearchFragment) :
    () -> Unit {
    override fun invoke() {
        val model = fragment.searchViewModel
        RecentSearchesClearer(model).also { it.scope = model.viewModelScope }.clear()
        // The visible results are emptied here, separately from the stored recent searches handled
        // above.
        fragment.searchResults.clear()
        // A full refresh is needed because every row was removed at once.
        fragment.searchAdapter.notifyDataSetChanged()
    }
}
