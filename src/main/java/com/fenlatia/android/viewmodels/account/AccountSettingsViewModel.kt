/*
 * Exposes the repository's customer to the account settings screen through a MediatorLiveData and
 * lets the screen ask for a fresh load. loadCustomer hands viewModelScope and this view model to
 * GetCustomer, so that helper can act on customerLiveData.
 */
package com.fenlatia.android.viewmodels.account

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserSession
import app.account.coroutines.GetCustomer
import app.customer.CustomerRepository
import com.fenlatia.android.api.models.CustomerResponse

class AccountSettingsViewModel(
    val customerProvider: CustomerRepository,
    val sessionManagerDao: UserSession
) : ViewModel() {

    var customerLiveData = MediatorLiveData<CustomerResponse>()

    init {
        // A MediatorLiveData observes its sources only while it has an active observer, so changes
        // made while no screen is attached arrive when one attaches.
        customerLiveData.addSource(customerProvider.getCustomerLiveData()) {
            customerLiveData.value = customerProvider.getCustomerLiveData().value
        }
    }

    /**
     * Loads the session's customer again from the backend (GetCustomer).
     */
    fun loadCustomer() = GetCustomer(viewModelScope, this).run()
}
