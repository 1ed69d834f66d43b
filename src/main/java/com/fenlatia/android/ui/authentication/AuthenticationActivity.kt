/*
 * Hosts the sign-in navigation graph and decides where the user goes after authenticating. Launch
 * intent extras are read into loginFlows, a mutable list that every later routing decision
 * consults. A pending link in the deep-link store adds IS_DEEPLINK and can send a signed-in user
 * straight to MainActivity. When the auth view model publishes a customer, the customer view model
 * receives it and routeAfterSignIn either opens MainActivity or fetches an onboarding offer, whose
 * answer shows a confirmation sheet or opens the permissions screen. Up and back presses are
 * forwarded to the fragment currently shown in the nav host.
 */
package com.fenlatia.android.ui.authentication

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import app.marketing.LocationTrackingConfigurer
import analytics.core.AnalyticsTracker
import app.customer.ConfigSource
import app.account.DeepLinkStore as DeepLinkSessionManager
import app.account.UserSession as SessionManager
import app.auth.nav.RegistrationProgressNavListener
import app.popup.ConfirmationSheetListener as ConfirmationCallback
import app.address2.DeepLinkParser
import app.address2.generateDeviceId
import app.address2.LocationPermissions
import app.geofence.GeofenceManager
import com.adobe.marketing.mobile.MobileCore
import com.fenlatia.android.FenlatiaApp
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.contextdata.ContextData.FromPage
import com.fenlatia.android.analytics.adobe.contextdata.ContextData.UserStatus
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.DeeplinkEvent
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.models.OfferModel
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog
import com.fenlatia.android.ui.navigation.NavigationType
import com.fenlatia.android.viewmodels.auth.AuthViewModel
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import io.branch.referral.util.BRANCH_STANDARD_EVENT
import io.branch.referral.util.BranchEvent
import javax.inject.Inject
import app.util.setVisible
import kotlinx.coroutines.launch
import logging.Logger

/**
 * The primary activity for the authentication process.
 */
class AuthenticationActivity : AppCompatActivity(), RegistrationProgressFragment.ProgressListener {

    /**
     * Used in onCreate to build both activity-scoped view models.
     */
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sessionManager: SessionManager
    @Inject
    lateinit var deepLinkSessionManager: DeepLinkSessionManager
    /**
     * Replaced in onCreate by the instance from ViewModelProvider, so code running after onCreate
     * uses that instance.
     */
    @Inject
    lateinit var authViewModel: AuthViewModel
    @Inject
    lateinit var customerViewModel: CustomerViewModel
    /**
     * Set only when the intent flags a checkout flow; other intents leave the previous value in
     * place.
     */
    var cartId: String? = null

    private lateinit var navController: NavController


    /**
     * Holds why the activity was opened. readLoginFlags replaces the contents for each intent with
     * extras, handleDeeplink may append IS_DEEPLINK, and onResume clears it in the forgot-password
     * case, so it can hold two entries such as IS_FAVORITE and IS_DEEPLINK.
     */
    var loginFlows = mutableListOf<LoginFlow>()


    /**
     * Injection runs before super.onCreate so the injected fields are set before any restored
     * fragment is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as FenlatiaApp).applicationComponent
            .subcomponentBuilder()
            .newViewModelFactory()
            .inject(this)
        super.onCreate(savedInstanceState)
        LocationPermissions.activityRef = this
        // From API 29 on, background location is a separate permission, so it is required only on
        // those versions.
        LocationPermissions.backgroundLocationRequired =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        GeofenceManager.initGeofencing(this, null)
        // Flags are read before handleDeeplink at the end of onCreate, because that method keeps
        // or replaces them.
        readLoginFlags(intent)
        setContentView(R.layout.activity_auth)
        customerViewModel = ViewModelProvider(this, modelFactory)[CustomerViewModel::class.java]
        authViewModel = ViewModelProvider(this, modelFactory)[AuthViewModel::class.java]
        // The cast throws if the layout holds no RegistrationProgressFragment under this id.
        val progress = supportFragmentManager.findFragmentById(R.id.layoutProgressView) as RegistrationProgressFragment
        progress.view?.setVisible(false) // Keep the progress view hidden
        progress.progressListener = this
        navController = findNavController(R.id.hostAuthentication)
        navController.addOnDestinationChangedListener(
            RegistrationProgressNavListener(
                this,
                progress
            )
        )

        // Null results are ignored. postValue hands the customer to the shared customer view model
        // before routing.
        authViewModel.customerResult.observe(this, Observer { result: CustomerResponse? ->
            result?.let {
                customerViewModel.customerLiveData.postValue(it)
                routeAfterSignIn()
            }
        })
        handleDeeplink()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        readLoginFlags(intent)
        handleDeeplink()
    }

    /**
     * Does nothing when no link is stored. Favorite and forgot-password flows keep their flag and
     * gain IS_DEEPLINK; any other set is replaced, so [IS_CHECKOUT] becomes [IS_DEEPLINK].
     */
    private fun handleDeeplink(){
        if(deepLinkSessionManager.isDeepLink()){
            if (loginFlows.contains(LoginFlow.IS_FAVORITE)) {
                loginFlows.add(LoginFlow.IS_DEEPLINK)
            } else if (loginFlows.contains(LoginFlow.IS_FORGOT_PASSWORD)){
                loginFlows.add(LoginFlow.IS_DEEPLINK)
            } else{
                loginFlows.clear()
                loginFlows.add(LoginFlow.IS_DEEPLINK)
            }

            if(sessionManager.isSignedIn()) {
                // A signed-in user goes straight to MainActivity unless they are a guest and the
                // link targets loyalty, cart or shared favorites. Those links stay here. The link
                // is parsed only when isGuest() is true.
                if (!sessionManager.isGuest() || DeepLinkParser.parseDeepLink(
                        deepLinkSessionManager.link).navigationType !in listOf(
                                NavigationType.ACCOUNT_LOYALTY, NavigationType.CART, NavigationType.SHARED_FAVORITES
                                                                            )) {
                    // Sets the store's isVerified flag before handing off to MainActivity.
                    setDeepLinkActive(true)
                    navigateToMain()
                }
            }
        }

    }
    /**
     * Looks at the last child fragment of the primary navigation fragment. Returns false when that
     * chain yields null or the fragment does not implement ProgressListener.
     */
    override fun dispatchUp(): Boolean {
        val currentFragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.last()

        return when (currentFragment) {
            is RegistrationProgressFragment.ProgressListener -> currentFragment.dispatchUp()
            else -> false
        }
    }

    override fun dispatchBack(): Boolean {
        val currentFragment = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.last()

        return when (currentFragment) {
            is RegistrationProgressFragment.ProgressListener -> currentFragment.dispatchBack()
            else -> false
        }
    }

    /**
     * Read once when the activity is constructed. The value can be null, which showOffer replaces
     * with an empty title.
     */
    private val celebrationTitle = ConfigSource.instance
        .fetchConfig().getText(DynamicTextKey.Screen_Offer_celebrationTitle)


    private val celebrationConfirmation = ConfigSource.instance
        .fetchConfig().getText(DynamicTextKey.Screen_Offer_celebrationConfirmation)


    /**
     * The store id is passed both into the offer model and to fetchOffer. The fetch runs in
     * viewModelScope, so it is cancelled when the view model is cleared.
     */
    fun showOffer(offerId: String, deeplinkEvent: DeeplinkEvent,
                  page: FromPage = FromPage.Login,
                  userStatus: UserStatus = UserStatus.Registered) {
        val customerId = sessionManager.getStoreId()

        val offerModel = OfferModel(deeplinkEvent = deeplinkEvent, offerId = offerId, page = page,
            userId = customerId, userStatus = userStatus, isInAppOffer = true) { member, offerMessage ->
            // The offer answer arrives on a network callback thread; the dialog and navigation
            // below run on the main thread.
            runOnUiThread {
            // Skips all UI work if the answer arrives after the activity has started finishing.
            if (isFinishing || isDestroyed) return@runOnUiThread
            if (member) {
                showConfirmationDialog(
                    celebrationTitle ?: "",
                    celebrationConfirmation,
                    offerMessage,
                    onPositiveAction = {

                    },
                    onNegativeAction = {
                    }
                )
            } else {
                // Non-members are tracked and taken to the permissions screen.
                trackEnablePush(page, userStatus)
            }
            }
        }
        val authCustomerId = authViewModel.sessionManager.getStoreId()
        val deviceId = generateDeviceId()
        authViewModel.viewModelScope.launch {
            authViewModel.fetchOffer(authCustomerId, offerModel, deviceId)
        }
    }
    /**
     * The dialog is shown with an empty tag and an empty third text argument; isOfferDialog is set
     * before show.
     */
    private fun showConfirmationDialog(title: String, message: String?, offerMessage: String,
                                       onPositiveAction: () -> Unit, onNegativeAction: () -> Unit
    ) {
        val dialog = BottomSheetConfirmationDialog()
        dialog.arguments = BottomSheetConfirmationDialog.createArguments(title, message, "", offerMessage)
        dialog.listener = ConfirmationCallback(onPositiveAction, onNegativeAction)
        dialog.isOfferDialog = true
        dialog.show(supportFragmentManager, "")
    }
    /**
     * Finishing here removes this activity, so back from MainActivity does not return to sign-in.
     */
    fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        finish()
    }

    /**
     * Relies on navController, so it is valid only after onCreate has run.
     */
    fun trackEnablePush(page: FromPage, userStatus: UserStatus) {
        val userId = sessionManager.getStoreId()
        val contextData = mapOf(
            "user.status" to userStatus.statusName,
            "user.ID" to userId,
            "linkInfo.name" to "enable_push",
            "linkInfo.tap" to "1",
            "linkInfo.screen_name" to page.name,
            "linkInfo.cta_name" to "enable_push",
            "&&events" to "event33"
        )
        // Copied into a HashMap because mapOf yields a read-only map and the app keys are added
        // afterwards.
        val trackedData = HashMap(contextData)
        trackedData.putAll(mapOf("app.name" to "com.example.shopapp", "app.version" to "6.9.0"))
        MobileCore.trackAction(Action.Enable_Push.name, trackedData)
        navController.navigate(R.id.allow_permissions_fragment)
    }

    /**
     * With tracking enabled, account and deep-link flows keep this activity below MainActivity,
     * while others finish it first. For example, [IS_CHECKOUT] finishes and then starts
     * MainActivity. With tracking off, the configured onboarding offer is shown for ENABLING_PUSH.
     */
    internal fun routeAfterSignIn() {
        if (sessionManager.isTrackingEnabled()) {
            if (!loginFlows.contains(LoginFlow.IS_ACCOUNT) && !isDeeplinkFlow()) {
                finish()
            }
            startActivity(Intent(this, MainActivity::class.java))
        } else {
            showOffer(ConfigSource.instance.fetchConfig().onboardingOffer, DeeplinkEvent.ENABLING_PUSH)
        }
    }

    /**
     * A null intent or missing extras leaves the list unchanged. Otherwise only the first true
     * flag in the order checkout, account, favorite, forgot password is kept, and extras with none
     * of them give IS_WELCOME.
     */
    private fun readLoginFlags(intent: Intent?) {
        intent?.let {
            val bundle = it.extras
            bundle?.let {
                loginFlows.clear()
                if (bundle.getBoolean(LoginFlow.IS_CHECKOUT.name)) {
                    loginFlows.add(LoginFlow.IS_CHECKOUT)
                    cartId = bundle.getString("CART_ID")
                } else if (bundle.getBoolean(LoginFlow.IS_ACCOUNT.name)) {
                    loginFlows.add(LoginFlow.IS_ACCOUNT)
                } else if (bundle.getBoolean(LoginFlow.IS_FAVORITE.name)) {
                    loginFlows.add(LoginFlow.IS_FAVORITE)
                } else if (bundle.getBoolean(LoginFlow.IS_FORGOT_PASSWORD.name)) {
                    loginFlows.add(LoginFlow.IS_FORGOT_PASSWORD)
                } else {
                    loginFlows.add(LoginFlow.IS_WELCOME)
                }
            }
        }
    }

    /**
     * trackTracking becomes the store's isVerified flag before MainActivity opens; outside a
     * deep-link flow the activity just closes.
     */
    internal fun completeLogin(trackTracking: Boolean = false) {
        if (isDeeplinkFlow()) {
            setDeepLinkActive(trackTracking)
            navigateToMain()
        } else {
            finish()
        }
    }

    fun isCheckoutFlow(): Boolean {
        return loginFlows.contains(LoginFlow.IS_CHECKOUT)
    }

    fun isDeeplinkFlow(): Boolean {
        return loginFlows.contains(LoginFlow.IS_DEEPLINK)
    }

    fun isFavoriteFlow(): Boolean {
        return loginFlows.contains(LoginFlow.IS_FAVORITE)
    }

    /**
     * True when the list holds IS_CHECKOUT or IS_FAVORITE.
     */
    fun hasPendingFlow(): Boolean {
        return isCheckoutFlow() || isFavoriteFlow() || (isDeeplinkFlow() && isFavoriteFlow())
    }

    fun setDeepLinkActive(flag: Boolean) {
        deepLinkSessionManager.isVerified = flag
    }

    /**
     * Runs on every resume, so a signed-in non-guest user outside checkout and favorite flows is
     * routed again each time the activity returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        AnalyticsTracker.configure()
        sdk.core.e.h(LocationTrackingConfigurer)
        // A signed-in user who is no guest, outside checkout and favorite flows, is routed on every
        // resume.
        if (!isCheckoutFlow() && !isFavoriteFlow() && !sessionManager.isGuest() && sessionManager.isSignedIn()) {
            if (deepLinkSessionManager.isDeepLink() == true) {
                setDeepLinkActive(true)
            }
            routeAfterSignIn()
            return
        } else if (loginFlows.contains(LoginFlow.IS_FORGOT_PASSWORD)) {
            try {
                loginFlows.clear()
                navController.navigate(R.id.order_confirmation_fragment)
            } catch(e: Exception) {
                Logger.logThrowable(e)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Pairs the analytics lifecycle with the activity's own pause.
        MobileCore.lifecyclePause()
    }

    /**
     * Sends the sign-in action with the same context keys as trackEnablePush, then a Branch login
     * event.
     */
    internal fun trackSignIn(page: FromPage, userStatus: UserStatus) {
        val userId = sessionManager.getStoreId()
        val contextData = mapOf(
            "user.status" to userStatus.statusName,
            "user.ID" to userId,
            "linkInfo.name" to "sign_in",
            "linkInfo.tap" to "1",
            "linkInfo.screen_name" to page.name,
            "linkInfo.cta_name" to "sign_in",
            "&&events" to "event36"
        )
        val trackedData = HashMap(contextData)
        trackedData.putAll(mapOf("app.name" to "com.example.shopapp", "app.version" to "6.9.0"))
        MobileCore.trackAction(Action.Sign_in.name, trackedData)
        AnalyticsTracker.sendBranchEvent(BranchEvent(BRANCH_STANDARD_EVENT.LOGIN))
    }
}
