package app.viewmodel.tasks

import com.fenlatia.android.api.models.CategoryResponse
import com.fenlatia.android.models.CategoriesModel

class CategoryResponseHandler(private val parentCallback: CategoryFetchCallback, private val categoriesModel: CategoriesModel) : (CategoryResponse) -> Unit {
    override fun invoke(response: CategoryResponse) {
        // Parsed into a separate model only to read the parent's id and name.
        val results = CategoriesModel()
        results.withResponse(response)
        // If categoryView is null nothing is set, but the model is still posted.
        categoriesModel.categoryView?.parentId = results.categoryView?.id ?: ""
        categoriesModel.categoryView?.parentName = results.categoryView?.name ?: ""
        parentCallback.owner.categoriesLiveData.postValue(categoriesModel)
    }
}
