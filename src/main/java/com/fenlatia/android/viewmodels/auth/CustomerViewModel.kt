package com.fenlatia.android.viewmodels.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlatia.android.api.models.CustomerAddressRequest
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.DefaultStoreUpdateRequest
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.api.models.SavedForLaterResponse
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.api.providers.PaymentsProvider
import com.fenlatia.android.models.DefaultStore

import kotlinx.coroutines.launch

import app.account.UserSession

import app.auth.tasks.AddressSearchJob
import app.auth.tasks.GetCustomerJob
import app.auth.tasks.GetExperianAddressJob
import app.auth.tasks.SavedForLaterFailure
import app.auth.tasks.SavedForLaterResultHandler
import app.auth.tasks.UpdateAddressJob
import app.auth.tasks.UpdateContactPrefsJob
import app.customer.AddressSearchRepository
import app.customer.CustomerRepository
import app.customer.StoreProvider
import app.customer.WeatherRepository

import timber.log.Timber

class CustomerViewModel(
        val customerProvider: CustomerRepository,
        private val paymentsProvider: PaymentsProvider,
        val storeProvider: StoreProvider,
        val experianProvider: AddressSearchRepository,
        val gpsLocationProvider: WeatherRepository
) : ViewModel() {

    var customerId = ""

    var customerLiveData = MutableLiveData<CustomerResponse>()

    var isLoadingA = MutableLiveData<Boolean?>()
    var isLoadingB = MutableLiveData<Boolean?>()
    var isLoadingC = MutableLiveData<Boolean?>()
    var isLoadingD = MutableLiveData<Boolean?>()
    var isLoadingE = MutableLiveData<Boolean?>()
    var isLoadingF = MutableLiveData<Boolean?>()
    var isLoadingG = MutableLiveData<Boolean?>()
    var isLoadingH = MutableLiveData<Boolean?>()

    /**
     * The outcomes of the address and contact-preference jobs, under the names their screens
     * use; they are loading flags above, so clearData resets them too.
     */
    val addAddressResult get() = isLoadingB
    val updateAddressResult get() = isLoadingC
    val deleteAddressResult get() = isLoadingD
    val updateContactPrefsResult get() = isLoadingH


    lateinit var sessionManager: UserSession

    val savedForLaterResult = MutableLiveData<SavedForLaterResponse>()
    var isSavedForLaterLoading = MutableLiveData<Boolean>()

    val addressVerifiedResult = MutableLiveData<ExperianAddress?>()
    var isAddressLoading = MutableLiveData<Boolean>()

    /**
     * An identity map. It exposes the repository's suggestions as read-only LiveData, and values
     * pass through unchanged.
     */
    val experianSuggestions: LiveData<List<ExperiansAddressSearchSuggestion>?> =
            Transformations.map(experianProvider.getSuggestionsLiveData()) {
                it
            }

    /**
     * An identity map, so callers can observe the verified address but cannot set it.
     */
    val addressVerified: LiveData<ExperianAddress?> =
            Transformations.map(addressVerifiedResult) {
                it
            }

    /**
     * The default argument is the stored id, so a call with no arguments refreshes the current
     * customer. Passing an id replaces the stored one before the job starts.
     */
    fun refreshCustomer(customerId: String = this.customerId, onComplete: (() -> Unit)? = null) {
        this.customerId = customerId
        viewModelScope.launch { GetCustomerJob(this@CustomerViewModel, customerId, onComplete).execute() }
    }

    /**
     * Saves the opt-in choices; updateContactPrefsResult (isLoadingH) tells the outcome.
     */
    fun updateCustomerContactPreferences(customerId: String, optInPreferences: CustomerResponse.OptInPreferences) {
        viewModelScope.launch { UpdateContactPrefsJob(this@CustomerViewModel, customerId, optInPreferences).execute() }
    }

    fun updateAddress(
            customerId: String = this.customerId,
            addressId: String,
            customerAddressRequest: CustomerAddressRequest?,
            onComplete: (() -> Unit)? = null) {

        // Unlike refreshCustomer, this leaves the stored customerId unchanged.
        viewModelScope.launch { UpdateAddressJob(this@CustomerViewModel, customerId, addressId, customerAddressRequest, onComplete).execute() }
    }

    /**
     * Searches addresses for [query]. The suggestions arrive in experianSuggestions (the job
     * publishes them there); [callback] is not called by the job.
     */
    fun searchAddress(query: String, callback: (List<ExperiansAddressSearchSuggestion>?) -> Unit) {
        AddressSearchJob(this, query) { it }.execute()
    }

    /**
     * Looks up the full address of a suggestion's key. The address arrives in addressVerified;
     * the job calls back only on failure, without an address, so [callback] is not called.
     */
    fun formatAddress(format: String, callback: (ExperianAddress) -> Unit) {
        GetExperianAddressJob(this, format) {}.execute()
    }

    /**
     * This uses setValue, so it must run on the main thread. Flags reset to null rather than
     * false, which is why they are typed Boolean?. savedForLaterResult and customerLiveData keep
     * their values.
     */
    fun clearData() {
        experianProvider.clearSuggestions()
        // LiveData Results
        addressVerifiedResult.value = null
        // Loading Flags
        isLoadingA.value = null
        isLoadingC.value = null
        isLoadingG.value = null
        isLoadingH.value = null
        isLoadingD.value = null
        isLoadingE.value = null
        isLoadingF.value = null
        isLoadingB.value = null
        paymentsProvider.clearAddPaymentStatus()
    }

    /**
     * Returns customerID if available
     */
    fun getCustomerIdOrNull(): String? {
        // An empty id or one of only whitespace counts as absent. The initial empty value returns
        // null.
        return if (customerId.isBlank().not()) {
            customerId
        } else {
            null
        }
    }

    /**
     * Returns live data of user's saved store
     */
    fun getStoreLiveData(): LiveData<Store?> =
        storeProvider.getSavedStoreLiveData()


    /**
     * Returns the PDP store, or the preferred, nearby or saved store, or the default store.
     */
    fun getPdpStore(): Store {
        // Precedence is PDP, then preferred, nearby and saved store. It reads current values
        // without observing, so a source not yet loaded is skipped. It never returns null.
        return storeProvider.getPdpStoreLiveData().value ?: storeProvider.getPreferredStoreLiveData().value
        ?: storeProvider.getNearbyStoreLiveData().value
        ?: storeProvider.getSavedStoreLiveData().value ?: DefaultStore.defaultStore()
    }


    /** As clearData, then the saved-for-later list of [customerId] loads again (the cart screen's calls). */
    fun clearData(customerId: String) {
        clearData()
        getSavedForLaterList(customerId)
    }

    /**
     * Calls API to get saved for later list of customer.
     *
     * @param customerId Id of customer.
     */
    fun getSavedForLaterList(customerId: String) {
        // A failed fetch posts no list, and savedForLaterResult keeps its previous list.
        isSavedForLaterLoading.postValue(true)
        viewModelScope.launch {
            customerProvider.getSavedForLater(customerId)
                    .success {
                        savedForLaterResult.postValue(it)
                        isSavedForLaterLoading.postValue(false)
                    }
                    .fail {
                        isSavedForLaterLoading.postValue(false)
                    }
        }
    }

    /**
     * Returns the preferred store, or nearby store, or saved store, or the default store.
     */
    fun getSelectedStore(): Store {
        // This is the same fallback as getPdpStore, without the PDP store.
        return storeProvider.getPreferredStoreLiveData().value ?: storeProvider.getNearbyStoreLiveData().value
        ?: storeProvider.getSavedStoreLiveData().value
        ?: DefaultStore.defaultStore()
    }

    /**
     * Calls API to remove item on saved for later list.
     *
     * @param itemId Id of item in saved for later list.
     */
    fun removeFromSavedForLaterList(itemId: String) {
        viewModelScope.launch {
            // This uses the stored customerId. After a successful delete the whole list is fetched
            // again, so the result matches the server.
            customerProvider.deleteSavedSizeProfile(customerId, itemId)
                    .success {
                        customerProvider
                                .getSavedForLater(customerId)
                                .success(SavedForLaterResultHandler(this@CustomerViewModel))
                                .fail(SavedForLaterFailure)
                    }
                    .fail {
                        Timber.e(it, "Failed to delete item from saved for later list")
                    }
        }
    }

    fun setMyStore(store: Store) {
        viewModelScope.launch {
            // If no customer is loaded, nothing happens and no request is sent.
            val customer = customerLiveData.value ?: return@launch
            customerProvider.updateDefaultStore(customer.id, DefaultStoreUpdateRequest(store.id))
                    .success {
                        // Local state changes only after the server accepts. The posted customer
                        // is a copy of the one read before the request, with only defaultStore
                        // replaced.
                        storeProvider.updateMyStore(store)
                        customerLiveData.postValue(customer.copy(defaultStore = store))
                    }
        }
    }

}
