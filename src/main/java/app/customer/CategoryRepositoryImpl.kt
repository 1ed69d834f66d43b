/*
 * Fetches categories through the API client. getCategoryList publishes each successful result as a
 * fresh CategoriesModel to the LiveData returned by getCategories, while getCategory returns one
 * category by id without touching that stream.
 */
package app.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.requests.FenlatiaApi
import app.api.requests.CategoryFetchRequest
import app.api.requests.CategoryRequest
import app.api.requests.RequestFactory
import com.fenlatia.android.api.models.CategoryResponse
import com.fenlatia.android.models.CategoriesModel
import nl.komponents.kovenant.Promise

class CategoryRepositoryImpl(
  private val apiClient: FenlatiaApi,
  private val sessionProvider: RequestFactory
) : CategoryRepository {

  /**
   * Null until the first successful getCategoryList; a failed call keeps the previous model.
   */
  private val categoriesLiveData = MutableLiveData<CategoriesModel?>()

  override fun getCategories(): LiveData<CategoriesModel?> {
    return categoriesLiveData
  }

  override fun getCategory(categoryId: String): Promise<CategoryResponse, Exception> {
    return apiClient.load(CategoryFetchRequest(sessionProvider.config, categoryId))
  }

  override fun getCategoryList(): Promise<CategoryResponse, Exception> {
    return apiClient.load(CategoryRequest(sessionProvider.config))
      .success { res ->
        categoriesLiveData.postValue(CategoriesModel().apply { withCategoryResponse(res) })
      }
  }
}
