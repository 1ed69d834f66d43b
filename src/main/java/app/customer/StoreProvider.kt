package app.customer

import androidx.lifecycle.LiveData
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.api.models.StoreResponse
import nl.komponents.kovenant.Promise

/**
 * Store search plus the stores the app keeps as LiveData: the selected (saved, preferred) store,
 * the nearby store, the pickup store chosen on the product page, and pending store changes.
 * StoreRepository implements the abstract members; the others are the names the view models use
 * for the same calls.
 */
interface StoreProvider {

    fun getNearbyStore(): LiveData<Store?>

    fun getPickupStore(): LiveData<Store?>

    fun setSelectedStore(store: Store)

    fun getSelectedStore(): LiveData<Store?>

    fun setNearbyStore(store: Store?)

    fun setStoreChanges(store: Store?)

    fun getStoreChanges(): LiveData<Store?>

    fun searchStoresByRadius(
        latitude: Double,
        longitude: Double,
        radius: Double,
        limit: Int,
        open: Boolean?
    ): Promise<StoreResponse, Exception>

    fun searchStoresByCoordinates(
        latitude: Double,
        longitude: Double,
        radius: Int,
        onlyOpen: Boolean?
    ): Promise<StoreResponse, Exception>

    fun searchStoresByZip(
        zip: String,
        limit: Int,
        includeClosed: Boolean?
    ): Promise<StoreResponse, Exception>

    fun selectPickupStore(store: Store)

    /**
     * The page goes where searchStoresByCoordinates takes its Int.
     */
    fun fetchStoresByGps(latitude: Double, longitude: Double, page: Int, isBoss: Boolean?): Promise<StoreResponse, Exception> =
        searchStoresByCoordinates(latitude, longitude, page, isBoss)

    fun fetchStoresByZip(zip: String, page: Int, isBoss: Boolean?): Promise<StoreResponse, Exception> =
        searchStoresByZip(zip, page, isBoss)

    fun fetchStoresByRegion(latitude: Double, longitude: Double, radius: Double, page: Int, isBoss: Boolean?): Promise<StoreResponse, Exception> =
        searchStoresByRadius(latitude, longitude, radius, page, isBoss)

    fun findStores(zip: String, page: Int, isBoss: Boolean?): Promise<StoreResponse, Exception> =
        searchStoresByZip(zip, page, isBoss)

    /**
     * The customer's default store and the cart's store are kept as the selected store.
     */
    fun saveStore(store: Store) = setSelectedStore(store)

    fun updateMyStore(store: Store) = setSelectedStore(store)

    fun getSavedStoreLiveData(): LiveData<Store?> = getSelectedStore()

    fun selectedStore(): LiveData<Store?> = getSelectedStore()

    fun homeStore(): LiveData<Store?> = getSelectedStore()

    /**
     * The preferred store is a store change not yet applied; selectPickupStore clears it.
     */
    fun getPreferredStoreLiveData(): LiveData<Store?> = getStoreChanges()

    fun getNearbyStoreLiveData(): LiveData<Store?> = getNearbyStore()

    fun nearestStore(): LiveData<Store?> = getNearbyStore()

    fun fetchStore(): LiveData<Store?> = getNearbyStore()

    /**
     * The product page's store is the pickup store.
     */
    fun getPdpStoreLiveData(): LiveData<Store?> = getPickupStore()

    fun setStore(store: Store) = selectPickupStore(store)
}
