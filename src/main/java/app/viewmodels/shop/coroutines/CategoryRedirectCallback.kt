/*
 * invoke only launches a CategoryRedirectUrlCoroutine, handing it the new coroutine's scope, this
 * callback with its category and callback, and the redirect response, then returns at once.
 */
package app.viewmodels.shop.coroutines

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.api.models.RedirectUrlResponse
import com.fenlatia.android.models.CategoryView
import com.fenlatia.android.utils.ParseMap
import com.fenlatia.android.viewmodels.shop.CategoryTabViewModel
import kotlinx.coroutines.launch

/**
 * A category page that redirects: the redirect is followed on the view model's scope.
 */
class CategoryRedirectCallback(
    val categoryTabViewModel: CategoryTabViewModel,
    val category: CategoryView,
    val callback: (CategoryView, ParseMap) -> Unit
) : (RedirectUrlResponse) -> Unit {
    override fun invoke(response: RedirectUrlResponse) {
        // Launching in viewModelScope ties the work to the view model, so clearing the view model
        // cancels the redirect.
        categoryTabViewModel.viewModelScope.launch {
            CategoryRedirectUrlCoroutine(this, this@CategoryRedirectCallback, response).run()
        }
    }
}
