/*
 * Holds a customer's loyalty rewards history for display. getRewardsHistory passes viewModelScope,
 * this view model and the customer id to LoyaltyRewardsHistoryCoroutine, and the list is published
 * through rewardsHistoryLiveData.
 */
package com.fenlatia.android.viewmodels.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.coroutines.LoyaltyRewardsHistoryCoroutine
import app.customer.CustomerRepository
import com.fenlatia.android.models.RewardsHistoryView

class LoyaltyViewModel(val customerProvider: CustomerRepository) : ViewModel() {

    /**
     * Holds null until the first load sets a list.
     */
    var rewardsHistoryLiveData = MutableLiveData<List<RewardsHistoryView>>()

    /**
     * Loads the customer's loyalty history into rewardsHistoryLiveData (LoyaltyRewardsHistoryCoroutine).
     */
    fun getRewardsHistory(customerId: String) = LoyaltyRewardsHistoryCoroutine(viewModelScope, this, customerId).run()
}
