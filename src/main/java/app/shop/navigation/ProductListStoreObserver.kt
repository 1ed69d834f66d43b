/*
 * Applies a non-null store to the product list. It shows the store name, keeps its id on the
 * fragment and the products view model, and reruns the toggle handler when the bopis switch is on.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.ui.navigation.shop.ProductListFragment

class ProductListStoreObserver<T : Any?>(
    private val listFragment: ProductListFragment
) : Observer<T> {
    override fun onChanged(store: T) {
        (store as Store?)?.let {
            listFragment.bopisToolbarBinding.storeNameTextView.text = it.name
            listFragment.storeId = it.id
            // The view model copy is read from the fragment field just set, so both hold it.id.
            listFragment.productsViewModel.storeId = listFragment.storeId

            val isBOPIS = listFragment.bopisToolbarBinding.bopisSwitch.isChecked
            // Calling onCheckedChanged directly with true repeats the checked handling for the new
            // store id; nothing happens when the switch is off.
            if (isBOPIS) {
                listFragment.onToggleChecked.onCheckedChanged(listFragment.bopisToolbarBinding.bopisSwitch, true)
            }
        }
    }

}
