package com.fenlatia.android.viewmodels.account

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.account.UserSession
import app.customer.CustomerRepository
import com.fenlatia.android.api.models.CustomerResponse

class AccountSettingsViewModel(
    private val customerProvider: CustomerRepository,
    private val sessionManagerDAO: UserSession
) : ViewModel() {

    var customerLiveData = MediatorLiveData<CustomerResponse>()

    init {
        // Mirrors the repository's customer value; updates only arrive while this mediator has an
        // active observer.
        customerLiveData.addSource(customerProvider.customerLiveData) {
            customerLiveData.value = customerProvider.customerLiveData.value
        }
    }
}
