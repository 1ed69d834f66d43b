/*
 * Failure callback that ignores the exception and still posts the categories it was built with to
 * categoriesLiveData.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.CategoriesModel
import com.fenlatia.android.viewmodels.ProductsListViewModel

class CategoriesPostHandler(
    val owner: ProductsListViewModel,
    val categories: CategoriesModel
) : (Exception) -> Unit {
    override fun invoke(p1: Exception) {
        owner.categoriesLiveData.postValue(categories)
    }
}
