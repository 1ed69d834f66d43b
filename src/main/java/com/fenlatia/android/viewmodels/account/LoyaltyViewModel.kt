package com.fenlatia.android.viewmodels.account

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.customer.CustomerRepository
import com.fenlatia.android.models.RewardsHistoryView

class LoyaltyViewModel(private val customerProvider: CustomerRepository) : ViewModel() {

    /**
     * Nothing in this class writes to this, so the history list is set from outside.
     */
    var rewardsHistoryLiveData = MutableLiveData<List<RewardsHistoryView>>()
}
