/*
 * Applies a new StoresModel to the store locator screen. The adapter's selected store is put
 * first, followed by the model's other stores, and the result replaces the adapter's list. The
 * no-stores views are then toggled, map markers refreshed, and the camera zooms to the markers
 * only when the adapter held no stores before this update.
 */
package app.storelocator

import android.view.View
import androidx.lifecycle.Observer
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.models.StoresModel
import com.fenlatia.android.ui.storelocator.StoreLocatorFragment

class StoresObserver<T>(private val fragment: StoreLocatorFragment) : Observer<T> {
    override fun onChanged(storesModel: T) {
        val model = storesModel as StoresModel
        StoreLocatorFragment.bindingOf(fragment).searchAreaButton.visibility = View.INVISIBLE
        // Read before setStores, so it reflects the list as it was before this update.
        val previousStoreCount = fragment.storeAdapter.stores.size
        fragment.storeAdapter.showPickup = fragment.args.showSingleStoreView
        val selectedStore = fragment.storeAdapter.selectedStore
        val listToSet = ArrayList<Store>()
        // With selected id 7 and incoming ids [3, 7, 9], the list becomes [7 from the model, 3,
        // 9]; if 7 is absent, the old selected object is kept first: [7, 3, 9].
        selectedStore?.let {
            listToSet.add(
                model.stores.find {
                    it.id == selectedStore.id
                } ?: selectedStore
            )
        }
        listToSet.addAll(model.stores.filter { it.id != selectedStore?.id })
        fragment.storeAdapter.setStores(listToSet)
        // The list is empty only when no store is selected and the model has no stores.
        if (listToSet.size == 0) {
            StoreLocatorFragment.bindingOf(fragment).noStoresPrompt.text = fragment.noStoresPromptText
            StoreLocatorFragment.bindingOf(fragment).defaultImageView.visibility = View.GONE
            StoreLocatorFragment.bindingOf(fragment).noStoresImageView.visibility = View.VISIBLE
            StoreLocatorFragment.bindingOf(fragment).noStoresContainer.visibility = View.VISIBLE
        } else {
            StoreLocatorFragment.bindingOf(fragment).noStoresContainer.visibility = View.GONE
        }
        fragment.refreshMarkers()
        // Zooming only from an empty list means later updates leave the user's map position alone.
        if (previousStoreCount == 0) {
            fragment.zoomToMarkers()
        }
    }
}
