package app.viewmodel.tasks

import com.fenlatia.android.models.CategoriesModel

class CategoriesPostHandler(
    val owner: CategoryFetchCallback,
    val categories: CategoriesModel
) : (Exception) -> Unit {
    /**
     * The exception is ignored and the captured categories are posted regardless.
     */
    override fun invoke(p1: Exception) {
        owner.parent.viewModel.categoriesLiveData.postValue(categories)
    }
}
