/*
 * Keeps paged store search results and a loading flag for observers, fetching pages from
 * StoreProvider by GPS point, zip code or region. Each fetch picks an offset (0 for a new search,
 * or the stored next page when loading more) and posts loading true. On success it merges the
 * response into the current StoresModel, records the search parameters and clears loading; on
 * failure it only clears loading. Location comes from the shared LocationViewModel, whose GPS
 * observation starts when locationLiveData is read and stops in unobserveLocation.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.customer.StoreProvider
import com.fenlatia.android.api.models.LocationModel
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.api.models.StoreResponse
import com.fenlatia.android.models.StoresModel
import com.fenlatia.android.viewmodels.auth.LocationViewModel
import kotlinx.coroutines.launch

class StoreViewModel(private val storeProvider: StoreProvider,private val locationViewModel: LocationViewModel) : ViewModel() {
    var zipCode: String ?= null
    var latitude: Double ?= null
    var longitude: Double ?= null
    var radius: Double ?= null
    /**
     * Takes effect only when storeIdFilter is also non-null; both are checked on every page merge.
     */
    var filterByStoreId: Boolean = false
    var storeIdFilter: String ?= null
    var storeLiveData: MutableLiveData<StoresModel> = MutableLiveData()
    var loadingLiveData: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Passed unchanged to every fetch call, so it must be set before searching to affect results.
     */
    var includeInactive : Boolean ?= null


    /**
     * Mutates the currently held model in place. Offset 0 replaces the list and paging fields, and
     * any other offset appends, so a page of 10 after 20 stores leaves 30.
     */
    fun applyStoreResponse(response: StoreResponse,offset: Int) {
        val model = (storeLiveData.value ?: StoresModel())
        if (offset == 0) {
            model.stores = response.stores.toMutableList()
            model.nextPage = response.nextPage
            model.hasNextPage = response.hasNextPage

        } else {
            model.stores.addAll(response.stores.toMutableList())
            model.nextPage = response.nextPage
            model.hasNextPage = response.hasNextPage

        }
        // When filtering is on, keep only the store whose id matches storeIdFilter
        if (filterByStoreId && storeIdFilter != null) {
          val  stores = mutableListOf<Store>().apply {
                for(store in model.stores) {
                    if (store.id == storeIdFilter) {
                        add(store)
                    }
                }
            }
            model.stores = stores.toMutableList()
        }
        // postValue lets this run off the main thread, but observers receive the model later, not
        // during this call.
        storeLiveData.postValue(model)
    }



    fun setLoading(loading: Boolean) {
        loadingLiveData.postValue(loading)
    }

    /**
     * Every parameter defaults to null, so a zip search clears any earlier latitude, longitude and
     * radius, and a GPS search clears zip and radius.
     */
    fun setSearchParams(zip: String? = null, latitude: Double? = null, longitude: Double? = null, radius: Double? = null) {
        this.zipCode = zip
        this.latitude = latitude
        this.longitude = longitude
        this.radius = radius
    }

    /**
     * Each read calls startObservingLocation before returning the shared LiveData, so reading it
     * has a side effect.
     */
    val locationLiveData: LiveData<LocationModel> get() {
        locationViewModel.gpsLocationProvider.startObservingLocation()
        return locationViewModel.locationModel
    }

    /**
     * Returns 0 when no results have loaded yet or the model has no next page, which makes a
     * load-more behave like a fresh search.
     */
    fun getNextPage(): Int {
        return storeLiveData.value?.nextPage ?: 0
    }

    fun getStoresByGpsLocation(latitude: Double, longitude: Double, isLoadMore: Boolean = false) {
        val offset = if (isLoadMore) {
            getNextPage()
        } else 0
        viewModelScope.launch {
            setLoading(true)
            storeProvider.fetchStoresByGps(latitude, longitude,  offset, includeInactive).success {
                applyStoreResponse(it, offset)
                setSearchParams(latitude = latitude, longitude = longitude)
                setLoading(false)
            }.fail {
                setLoading(false)
            }
        }
    }

    fun getStoresByZipCode(zip: String, loadMore: Boolean) {
        val offset = if (loadMore) {
            getNextPage()
        } else 0
        viewModelScope.launch {
            setLoading(true)
            storeProvider.fetchStoresByZip(zip,offset, includeInactive).success {
                applyStoreResponse(it,offset)
                setLoading(false)
                setSearchParams(zip = zip)
            }.fail {

                setLoading(false)
            }
        }
    }

    fun getStoresForRegion(latitude: Double, longitude: Double, radius: Double, loadMore: Boolean) {
        val offset = if (loadMore) {
            getNextPage()
        } else 0
        viewModelScope.launch {
            setLoading(true)
            storeProvider.fetchStoresByRegion(latitude, longitude, radius, offset, includeInactive).success {
                setSearchParams(latitude = latitude, longitude = longitude, radius = radius)
                applyStoreResponse(it, offset)
                setLoading(false)
            }.fail {
                setLoading(false)
            }
        }
    }

    /**
     * Reading locationLiveData here calls startObservingLocation just before the stop call below.
     */
    fun unobserveLocation(owner: LifecycleOwner) {
        locationLiveData.removeObservers(owner)
        locationViewModel.gpsLocationProvider.stopObservingLocation()
    }

    /** The store the product page names: the pickup store chosen in the store locator. */
    fun getSelectedStore(): Store? = storeProvider.getPdpStoreLiveData().value
}
