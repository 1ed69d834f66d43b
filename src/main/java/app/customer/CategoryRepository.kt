/*
 * Declares category access: an observable categories model that may be null, and promise-based
 * fetches of one category or the list.
 */
package app.customer

import androidx.lifecycle.LiveData
import com.fenlatia.android.api.models.CategoryResponse
import com.fenlatia.android.models.CategoriesModel
import nl.komponents.kovenant.Promise

interface CategoryRepository {
    fun getCategories(): LiveData<CategoriesModel?>
    fun getCategory(categoryId: String): Promise<CategoryResponse, Exception>
    fun getCategoryList(): Promise<CategoryResponse, Exception>
}
