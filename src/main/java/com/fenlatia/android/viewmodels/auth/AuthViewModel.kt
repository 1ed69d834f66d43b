package com.fenlatia.android.viewmodels.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlatia.android.api.models.CustomerExistsResponse
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.GuestTokenResponse
import com.fenlatia.android.config.DynamicTextKey

import io.branch.referral.Branch

import kotlinx.coroutines.launch

import app.account.DeepLinkStore
import app.account.UserSession
import app.account.UserStore
import app.customer.AccountRepository
import app.customer.ConfigSource
import app.customer.CustomerRepository

import logging.a

class AuthViewModel(val authenticationProvider: AccountRepository, val customerProvider: CustomerRepository,
                     val sessionManager: UserSession, val userManager: UserStore, val deepLinkSessionManager: DeepLinkStore) : ViewModel() {

    /**
     * Both error texts are read from config once, when the view model is created, so this instance
     * never picks up later config changes.
     */
    private val authErrorText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Global_Auth_error)
    private val accountLockedErrorText =
            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Global_Account_Locked_error)

    var isFirstAttempt = true
    private var pendingValue: String? = null

    var isEnabledA = true
    var isEnabledB = true
    var isEnabledC = true

    val loginFailed = MutableLiveData<Boolean>()
    // Login Credential Results
    var customerResult = MutableLiveData<CustomerResponse>()

    private var updatedCustomerResult = MutableLiveData<CustomerResponse>()

    private var lastEmail: String = ""

    var messageResult = MutableLiveData<String>()

    // Guest Token Result
    var guestTokenResult = MutableLiveData<GuestTokenResponse>()

    private var customerExistsResult = MutableLiveData<CustomerExistsResponse>()

    var isLoadingFlag = MutableLiveData<Boolean>()

    var isVerifiedFlag = MutableLiveData<Boolean>()

    /**
     * Authenticates with the given credentials and posts the customer, or a failure flag.
     */
    fun authenticate(email: String, password: String) {
        viewModelScope.launch {
            // Everything on success uses the returned customer, not the entered email. postValue
            // delivers to observers later on the main thread, so they may see the result after the
            // activity update and identity call have run.
            authenticationProvider.login(email, password).success {
                userManager.updateActivity(it.email)
                customerResult.postValue(it)
                // Sets the Branch identity to the customer's id, not their email.
                Branch.getInstance().setIdentity(it.id)
            }.fail {
                a.a(it)
                // A failure posts only the flag. customerResult keeps whatever value it held
                // before.
                loginFailed.postValue(true)
            }
        }
    }
}
