package com.fenlatia.android.viewmodels.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlatia.android.api.models.AuthCartRequest
import com.fenlatia.android.api.models.CustomerExistsResponse
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.GuestTokenResponse
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.OfferModel

import io.branch.referral.Branch

import kotlinx.coroutines.launch

import app.account.DeepLinkStore
import app.account.UserSession
import app.account.UserStore
import app.auth.tasks.AddOfferCoroutine
import app.auth.tasks.CheckCustomerExistsCoroutine
import app.auth.tasks.CheckoutLoginCoroutine
import app.auth.tasks.ForgotPasswordCoroutine
import app.auth.tasks.GuestLoginCoroutine
import app.auth.tasks.RegisterCoroutine
import app.auth.tasks.ResetPasswordCoroutine
import app.customer.AccountRepository
import app.customer.ConfigSource
import app.customer.CustomerRepository

import timber.log.Timber

class AuthViewModel(val authenticationProvider: AccountRepository, val customerProvider: CustomerRepository,
                     val sessionManager: UserSession, val userManager: UserStore, val deepLinkSessionManager: DeepLinkStore) : ViewModel() {

    /**
     * Both error texts are read from config once, when the view model is created, so this instance
     * never picks up later config changes.
     */
    val authErrorText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Global_Auth_error)
    val accountLockedErrorText =
            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Global_Account_Locked_error)

    var isFirstAttempt = true
    var pendingValue: String? = null

    var isEnabledA = true
    var isEnabledB = true
    var isEnabledC = true

    val loginFailed = MutableLiveData<Boolean>()
    // Login Credential Results
    var customerResult = MutableLiveData<CustomerResponse>()

    var updatedCustomerResult = MutableLiveData<CustomerResponse>()

    var lastEmail: String = ""

    var messageResult = MutableLiveData<String>()

    // Guest Token Result
    var guestTokenResult = MutableLiveData<GuestTokenResponse>()

    var customerExistsResult = MutableLiveData<CustomerExistsResponse>()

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
                Timber.e(it)
                // A failure posts only the flag. customerResult keeps whatever value it held
                // before.
                loginFailed.postValue(true)
            }
        }
    }

    /**
     * Looks up lastEmail; customerExistsResult gets the customer, or null when none has it.
     */
    fun checkCustomerExists() {
        viewModelScope.launch { CheckCustomerExistsCoroutine(this@AuthViewModel).run() }
    }

    fun guestLogin() {
        viewModelScope.launch { GuestLoginCoroutine(this@AuthViewModel).run() }
    }

    /**
     * Signs in carrying the guest cart along; the result arrives as with authenticate.
     */
    fun loginWithCart(email: String, password: String, request: AuthCartRequest) {
        viewModelScope.launch { CheckoutLoginCoroutine(this@AuthViewModel, email, password, request).run() }
    }

    /**
     * authToken is the cart to carry over; the new customer, or null, arrives in
     * updatedCustomerResult.
     */
    fun register(authToken: String, email: String, firstName: String, lastName: String, password: String) {
        viewModelScope.launch { RegisterCoroutine(this@AuthViewModel, authToken, firstName, lastName, email, password).run() }
    }

    fun forgotPassword(email: String) {
        viewModelScope.launch { ForgotPasswordCoroutine(this@AuthViewModel, email).run() }
    }

    /**
     * Sets the new password with the deep link's reset token; isVerifiedFlag tells the outcome.
     */
    fun updatePassword(password: String) {
        viewModelScope.launch { ResetPasswordCoroutine(this@AuthViewModel, password).run() }
    }

    /**
     * Signs in with the email the reset was asked for (lastEmail) and the password just set
     * (pendingValue).
     */
    fun login(password: String) {
        authenticate(lastEmail, password)
    }

    fun fetchOffer(customerId: String, offer: OfferModel, offerCode: String) {
        viewModelScope.launch { AddOfferCoroutine(this@AuthViewModel, customerId, offer, offerCode).run() }
    }
}
