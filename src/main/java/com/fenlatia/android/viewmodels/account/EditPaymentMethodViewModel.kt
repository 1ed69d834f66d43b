/*
 * Makes a payment method the default and then refreshes the customer, reporting the outcome
 * through a Boolean callback and the isLoading flag. The provider call runs in viewModelScope. On
 * success, control moves to refreshCustomerAndNotify. On failure, the callback gets false and
 * isLoading is cleared right there.
 */
package com.fenlatia.android.viewmodels.account

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.UserSession
import app.account.coroutines.DeletePaymentMethodSuccess
import app.extensions.refreshCustomer
import app.customer.CustomerRepository
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.providers.PaymentsProvider
import kotlinx.coroutines.launch

class EditPaymentMethodViewModel(
    val customerProvider: CustomerRepository,
    val paymentsProvider: PaymentsProvider,
    val sessionManagerDao: UserSession
) : ViewModel() {

    val isLoading = MutableLiveData(false)

    val customerLiveData: LiveData<CustomerResponse> = customerProvider.getCustomerLiveData()

    fun makeDefaultPaymentMethod(id: String, onComplete: (Boolean) -> Unit) {
        // postValue can be called from any thread; the new value is delivered on the main thread.
        isLoading.postValue(true)
        viewModelScope.launch {
            paymentsProvider.setDefaultPaymentMethod(sessionManagerDao.getStoreId(), id)
                .success {
                    refreshCustomerAndNotify(onComplete)
                }
                .fail {
                    // The failure path notifies first and then clears the flag. The success path
                    // leaves both steps to refreshCustomerAndNotify.
                    onComplete.invoke(false)
                    isLoading.postValue(false)
                }
        }
    }

    /**
     * This path neither calls onComplete nor clears isLoading itself. Both are left to
     * DeletePaymentMethodSuccess, which receives this view model and the callback through always.
     */
    fun refreshCustomerAndNotify(onComplete: (Boolean) -> Unit) {
        customerProvider.refreshCustomer(
            sessionManagerDao.getStoreId()
        ).always(DeletePaymentMethodSuccess(this, onComplete))
    }
}
