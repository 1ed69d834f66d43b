/*
 * Merges the customer, loading, order details, CMS and error streams into one AccountUiState
 * LiveData for the account screen. Each source registered in init replaces only its own field via
 * copy. If no state exists yet, that source builds a fresh AccountUiState in which every other
 * field keeps its default. getOrders and getCmsAssets pass viewModelScope and this view model to
 * coroutine helpers. ordersLiveData is not a source of uiStateLiveData, so its values reach
 * observers only through ordersLiveData itself.
 */
package com.fenlatia.android.viewmodels.account

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserSession
import app.account.UserStore
import app.account.coroutines.GetCmsAssets
import app.account.coroutines.GetOrders
import app.customer.AssetsGateway
import app.customer.CustomerRepository
import app.customer.OrdersRepository
import app.customer.WeatherRepository
import com.fenlatia.android.api.models.OrderDetailsResponse
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.models.OrdersModel
import com.fenlatia.android.models.UserModel

class AccountViewModel(
        val customerProvider: CustomerRepository,
        val orderProvider: OrdersRepository,
        val cmsProvider: AssetsGateway,
        val gpsLocationProvider: WeatherRepository,
        val sessionManagerDao: UserSession,
        val userManagerDao: UserStore
) : ViewModel() {

    var orderDetailsLiveData = MutableLiveData<OrderDetailsResponse>()
    var loadingLiveData = MutableLiveData<Boolean>()
    var errorLiveData = MutableLiveData<AccountUiState.Error>()
    var cmsLiveData = MutableLiveData<CMSModel>()
    /**
     * Holds null until the first source emits, and reflects the latest emission of each source.
     */
    var uiStateLiveData = MediatorLiveData<AccountUiState>()
    var ordersLiveData = MutableLiveData<OrdersModel>()

    init {
        // A customer emission also clears isLoading. For example, {isLoading=true, customer=null}
        // becomes {isLoading=false, customer=c}, while orders, CMS and error are kept.
        uiStateLiveData.addSource(customerProvider.getCustomerLiveData()) {
            uiStateLiveData.value = uiStateLiveData.value?.copy(customer = it, isLoading = false)
                    ?: AccountUiState(isLoading = false, customer = it)
        }
        // Whichever of loadingLiveData and the customer source emits last decides isLoading.
        uiStateLiveData.addSource(loadingLiveData) {
            uiStateLiveData.value = uiStateLiveData.value?.copy(isLoading = it)
                    ?: AccountUiState(isLoading = it)
        }
        uiStateLiveData.addSource(orderDetailsLiveData) {
            uiStateLiveData.value = uiStateLiveData.value?.copy(ordersResponse = it)
                    ?: AccountUiState(ordersResponse = it)
        }
        uiStateLiveData.addSource(cmsLiveData) {
            uiStateLiveData.value = uiStateLiveData.value?.copy(cmsResponse = it)
                    ?: AccountUiState(cmsResponse = it)
        }
        // No other source resets error, so it stays as last posted until errorLiveData emits
        // again, for example with None.
        uiStateLiveData.addSource(errorLiveData) {
            uiStateLiveData.value = uiStateLiveData.value?.copy(error = it)
                    ?: AccountUiState(error = it)
        }
    }

    /**
     * Resolves the user model by passing the current session's auth token to UserStore.getUser.
     */
    fun getUserModel(): UserModel = userManagerDao.getUser(sessionManagerDao.getAuthToken())

    /**
     * Loads the customer's pending orders into ordersLiveData (GetOrders).
     */
    fun getOrders() = GetOrders(viewModelScope, this).run()

    /**
     * Loads the CMS assets of the given view into cmsLiveData (GetCmsAssets).
     */
    fun getCmsAssets(loginSource: String) = GetCmsAssets(viewModelScope, this, loginSource).run()
}
