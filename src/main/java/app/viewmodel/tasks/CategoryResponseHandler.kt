/*
 * Sets the held model's parent id and name from the fetched category, using empty strings when
 * absent, then posts the held model; with no category view nothing is set, but it is still posted.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.CategoryResponse
import com.fenlatia.android.models.CategoriesModel
import com.fenlatia.android.viewmodels.ProductsListViewModel

class CategoryResponseHandler(private val parentCallback: ProductsListViewModel, private val categoriesModel: CategoriesModel) : (CategoryResponse) -> Unit {
    override fun invoke(response: CategoryResponse) {
        val results = CategoriesModel()
        results.withCategoryResponse(response)
        categoriesModel.categoryView?.parentId = results.categoryView?.id ?: ""
        categoriesModel.categoryView?.parentName = results.categoryView?.name ?: ""
        parentCallback.categoriesLiveData.postValue(categoriesModel)
    }
}
