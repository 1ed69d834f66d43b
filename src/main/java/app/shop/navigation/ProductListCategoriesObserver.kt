/*
 * Sets the product list header from the category name and parent name, using empty strings when
 * the view or either name is null, and then clears categoriesLiveData.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.models.CategoriesModel
import com.fenlatia.android.ui.navigation.shop.ProductListFragment

class ProductListCategoriesObserver<T : Any?>(
    private val listFragment: ProductListFragment
) : Observer<T> {
    override fun onChanged(categories: T) {
        (categories as CategoriesModel?)?.let {
            // Setting the value to null dispatches again to active observers, and this observer
            // skips a null value.
            listFragment.setHeaderText(
                it.categoryView?.name.orEmpty(),
                it.categoryView?.parentName.orEmpty()
            )
            // Clears categoriesLiveData once the page load has started.
            listFragment.productsViewModel.categoriesLiveData.value = null
        }
    }

}
