package app.viewmodels.shop.coroutines

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.models.CategoryView
import com.fenlatia.android.utils.ParseMap
import com.fenlatia.android.viewmodels.shop.CategoryTabViewModel
import kotlinx.coroutines.launch

/**
 * A category page without a redirect: the category itself is handed on, on the view model's scope.
 */
class CategoryNoRedirectCallback(
    val categoryTabViewModel: CategoryTabViewModel,
    val category: CategoryView,
    val callback: (CategoryView, ParseMap) -> Unit
) : (Exception) -> Unit {
    override fun invoke(error: Exception) {
        categoryTabViewModel.viewModelScope.launch {
            CategoryNoRedirectCoroutine(this, this@CategoryNoRedirectCallback).run()
        }
    }
}
