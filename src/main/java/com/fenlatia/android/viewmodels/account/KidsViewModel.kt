/*
 * Backs the kids screen: it adds, updates and removes a customer's kids, refreshes the customer,
 * and fetches apparel and shoe size details. The message texts are read from the remote config
 * when the view model is built. The add, update, remove and refresh calls each hand viewModelScope
 * and this view model to a coroutine helper. Size fetches report completion per type into two
 * private flags, which init merges into kidsState as a single FetchSizesState.
 */
package com.fenlatia.android.viewmodels.account

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.coroutines.AddKidCoroutine
import app.account.coroutines.FetchSizesState
import app.account.coroutines.RefreshCustomerCoroutine
import app.account.coroutines.RemoveKidCoroutine
import app.account.coroutines.UpdateKidCoroutine
import app.customer.ConfigSource
import app.customer.CustomerRepository
import com.fenlatia.android.api.models.Kid
import com.fenlatia.android.api.models.SizeFilterType
import com.fenlatia.android.config.DynamicTextKey
import kotlinx.coroutines.launch
import logging.Logger

class KidsViewModel(
    val customerProvider: CustomerRepository,
) : ViewModel() {

    /** The customer repository: its customer and size-details LiveData back the kids screen. */
    val repository: CustomerRepository get() = customerProvider

    /**
     * Each text is read once at construction, so later config changes do not reach this instance.
     */
    val addKidSuccessMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_addKidSuccess)
    val updateKidSuccessMessage = ConfigSource.instance.fetchConfig()
        .getText(DynamicTextKey.Screen_MyKids_updateKidSuccess)
    val removeKidSuccessMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_removeKidSuccess)
    val addKidErrorMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_addKidError)
    val updateKidErrorMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_updateKidError)
    val removeKidErrorMessage =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Kids_removeKidError)

    var addKidInProgress = MutableLiveData<Boolean>()
    var updateKidInProgress = MutableLiveData<Boolean>()
    var removeKidInProgress = MutableLiveData<Boolean>()
    val toastMessage = MutableLiveData<Pair<Boolean, String>>()
    /**
     * Stays null until one size fetch completes. A state created by the first completion carries
     * only that flag; the other keeps FetchSizesState's default until its own fetch finishes.
     */
    var kidsState = MediatorLiveData<FetchSizesState>()
    /**
     * Only getSizes writes these flags, and only ever to true. Nothing here resets them, so a
     * repeated fetch changes no value.
     */
    private val fetchApparelSizeComplete = MutableLiveData<Boolean>()
    private val fetchShoeSizeComplete = MutableLiveData<Boolean>()



    init {
        kidsState.addSource(fetchApparelSizeComplete) {
            kidsState.value = kidsState.value?.copy(fetchApparelSizeComplete = it)
                ?: FetchSizesState(fetchApparelSizeComplete = it)
        }
        kidsState.addSource(fetchShoeSizeComplete) {
            kidsState.value = kidsState.value?.copy(fetchShoeSizeComplete = it)
                ?: FetchSizesState(fetchShoeSizeComplete = it)
        }
    }

    /**
     * A failure is only logged. Completion is signalled in always, so the screen learns that the
     * fetch ended on success and failure alike.
     */
    fun getSizes(sizeFilterType: SizeFilterType) {
        viewModelScope.launch {
            customerProvider.getSizeDetails(
                sizeFilterType,
            )
                .fail {
                    val errorMessage = "Unable to retrieve ${sizeFilterType.name} sizes: $it"
                    Logger.logInfo(errorMessage)
                }
                .always {
                    // Signals that the fetch for this size type has finished
                    when (sizeFilterType) {
                        // The when is a statement and need not be exhaustive, so any other
                        // SizeFilterType value posts nothing.
                        SizeFilterType.apparel -> fetchApparelSizeComplete.postValue(true)
                        SizeFilterType.shoe -> fetchShoeSizeComplete.postValue(true)
                    }
                }
        }
    }

    /**
     * The customerId and kid are passed unchanged to the helper, together with viewModelScope and
     * this view model.
     */
    fun addKid(customerId: String, kid: Kid) = AddKidCoroutine(viewModelScope, this, customerId, kid).run()

    fun updateKid(customerId: String, kid: Kid) = UpdateKidCoroutine(viewModelScope, this, customerId, kid).run()

    fun removeKid(customerId: String, kid: Kid) = RemoveKidCoroutine(viewModelScope, this, customerId, kid).run()

    fun refreshCustomer(customerId: String) = RefreshCustomerCoroutine(viewModelScope, this, customerId).run()
}
