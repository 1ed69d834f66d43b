/*
 * Starts a category list load through the view model's categories provider, and whatever that call
 * returns is discarded here.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.CategoriesViewModel
import kotlinx.coroutines.CoroutineScope

class CategoriesLoadCoroutine(
    private val scope: CoroutineScope,
    private val viewModel: CategoriesViewModel
) {
    fun run() {
        viewModel.categoriesProvider.getCategoryList()
    }
}
