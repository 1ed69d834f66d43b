/*
 * Forwards each emitted model's category view to CategoryMainFragment.setupTabs, skipping
 * emissions whose categoryView is null.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.models.CategoriesModel
import com.fenlatia.android.ui.navigation.shop.CategoryMainFragment

class CategoryMainObserver<T>(
    val fragment: CategoryMainFragment
) : Observer<T> {
    /**
     * The value is cast to CategoriesModel without a check, so any other type throws
     * ClassCastException.
     */
    override fun onChanged(t: T) {
        (t as CategoriesModel).categoryView?.let { category ->
            CategoryMainFragment.setupTabs(fragment, category)
        }
    }
}
