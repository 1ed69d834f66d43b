/*
 * Calls getCategoryList on the category tab view model's repository and ignores the return value.
 */
package app.viewmodels.shop.coroutines

import com.fenlatia.android.viewmodels.shop.CategoryTabViewModel
import kotlinx.coroutines.CoroutineScope

class CategoryGetCategoriesCoroutine(private val scope: CoroutineScope, private val viewModel: CategoryTabViewModel) {
    fun run() {
        viewModel.categoriesRepository.getCategoryList()
    }
}
