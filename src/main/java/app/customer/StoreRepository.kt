/*
 * Holds the app's store choices in LiveData and forwards store searches to the API. Setters use
 * postValue, so they may be called from any thread. Observers get the value on the main thread,
 * and rapid posts may merge into the last one. Each search builds a request from the session
 * config and returns the API's promise without caching it or updating any holder.
 * selectPickupStore is the one call that writes two holders.
 */
package app.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.requests.FenlatiaApi
import app.api.requests.NearbyStoreRequest
import app.api.requests.RequestFactory
import app.api.requests.StoreLookupRequest
import app.api.requests.StoreSearchRequest
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.api.models.StoreResponse
import nl.komponents.kovenant.Promise

class StoreRepository(
    val api: FenlatiaApi,
    val session: RequestFactory
) : StoreProvider {
    /**
     * All four holders start at null, so observers see null until a store is posted.
     */
    private val selectedStore: MutableLiveData<Store?> = MutableLiveData(null)
    private val nearbyStore: MutableLiveData<Store?> = MutableLiveData(null)
    private val pickupStore: MutableLiveData<Store?> = MutableLiveData(null)
    private val storeChanges: MutableLiveData<Store?> = MutableLiveData(null)

    override fun getNearbyStore(): LiveData<Store?> = nearbyStore

    override fun getPickupStore(): LiveData<Store?> = pickupStore

    override fun setSelectedStore(store: Store) {
        selectedStore.postValue(store)
    }

    override fun getSelectedStore(): LiveData<Store?> = selectedStore

    override fun setNearbyStore(store: Store?) {
        nearbyStore.postValue(store)
    }

    override fun setStoreChanges(store: Store?) {
        storeChanges.postValue(store)
    }

    override fun getStoreChanges(): LiveData<Store?> = storeChanges

    override fun searchStoresByRadius(
        latitude: Double,
        longitude: Double,
        radius: Double,
        limit: Int,
        open: Boolean?
    ): Promise<StoreResponse, Exception> = api.load(
        StoreSearchRequest(
            session.config,
            latitude,
            longitude,
            radius,
            limit,
            open
        )
    )

    /**
     * radius is an Int here but a Double in searchStoresByRadius.
     */
    override fun searchStoresByCoordinates(
        latitude: Double,
        longitude: Double,
        radius: Int,
        onlyOpen: Boolean?
    ): Promise<StoreResponse, Exception> = api.load(
        NearbyStoreRequest(
            session.config,
            latitude,
            longitude,
            radius,
            onlyOpen
        )
    )

    override fun searchStoresByZip(
        zip: String,
        limit: Int,
        includeClosed: Boolean?
    ): Promise<StoreResponse, Exception> = api.load(
        StoreLookupRequest(
            session.config,
            zip,
            limit,
            includeClosed
        )
    )

    override fun selectPickupStore(store: Store) {
        // Posts the pickup store and then null to storeChanges, so whatever storeChanges held is
        // cleared each time a pickup store is chosen.
        pickupStore.postValue(store)
        storeChanges.postValue(null)
    }
}
