/*
 * Takes the first store of each stores model as the customer's store, then loads doorbusters for
 * the selected store; an empty store list changes nothing.
 */
package app.elvetro

import androidx.lifecycle.Observer
import com.fenlatia.android.models.StoresModel
import com.fenlatia.android.ui.navigation.home.HomeFragment

class StoreObserver(private val fragment: HomeFragment) : Observer<StoresModel> {
    override fun onChanged(storesModel: StoresModel) {
        storesModel.stores.firstOrNull()?.let { store ->
            fragment.customerViewModel.setMyStore(store)
            fragment.observeDoorbusters(fragment.customerViewModel.getSelectedStore())
        }
    }
}
