/*
 * Runs the launch screen: it builds its view models from the application's AppComponent, requests
 * remote config, and reacts to two LiveData streams until it hands off to AuthenticationActivity.
 * When configSuccess turns true, it starts authentication and the afterpay config request, then
 * runs the version check. That check either marks version checks done or shows a forced or
 * suggested upgrade dialog. The state observer steps through weather loading and home prefetch,
 * and shows a retry dialog on a config error. Once the four completion flags are set, it copies
 * any sfmc push or BranchParams deep link into the authentication intent and
 * deepLinkSessionManager, optionally sends MobileCore launch tracking, then starts authentication
 * and finishes.
 */
package com.fenlatia.android.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import com.adobe.marketing.mobile.MobileCore
import com.fenlatia.android.FenlatiaApp
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.Channel
import com.fenlatia.android.analytics.adobe.State
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.api.models.LocationModel
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.DeepLinkType
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.models.ParentFilterFlags
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.navigation.NavigationType
import com.fenlatia.android.viewmodels.StoreViewModel
import com.fenlatia.android.viewmodels.auth.LocationViewModel
import com.fenlatia.android.viewmodels.launch.LaunchState
import com.fenlatia.android.viewmodels.launch.LaunchViewModel
import app.account.DeepLinkStore
import analytics.core.AnalyticsTracker
import app.customer.ConfigSource
import app.address2.DeepLinkParser
import app.address2.NavigationDestination
import app.di.AppComponent
import app.elvetro.ui.AfterpayConfigObserver
import app.popup.DismissListener
import app.pdp.edit.RoundedDialog
import app.util.hasPermission

class LaunchActivity : AppCompatActivity() {

    /**
     * Assigned at the start of onCreate, before super.onCreate; reading it earlier, for example
     * from showConfigErrorDialog, throws UninitializedPropertyAccessException.
     */
    lateinit var launchViewModel: LaunchViewModel
    lateinit var storeViewModel: StoreViewModel
    /**
     * Filled from appComponent.featureFlagsProvider in onCreate; the completion branch writes the
     * incoming deep link's type, link and related strings into it.
     */
    lateinit var deepLinkSessionManager: DeepLinkStore

    /**
     * Helpers used by the launch flow.
     */
    companion object {

        /**
         * Opens the Google Play app or Google Play Store to download the app update.
         *
         * @param activity The [LaunchActivity] instance.
         */
        @JvmStatic
        fun openGooglePlay(activity: LaunchActivity) {
            // The target URL comes from the remote config, so this only makes sense after a config
            // fetch has succeeded.
            val googlePlayUrl = ConfigSource.instance.fetchConfig().googlePlayUrl
            val uri = Uri.parse(googlePlayUrl)

            val intent = Intent(Intent.ACTION_VIEW).apply {
                setData(uri)
                // Restricting the intent to this package means no browser can handle it; if that
                // package is absent, startActivity throws ActivityNotFoundException.
                setPackage("com.android.vending") // Google Play package
            }

            activity.startActivity(intent)
        }

        /**
         * Displays a dialog with an error message when the configuration file cannot be downloaded.
         *
         * @param activity The [LaunchActivity] instance.
         */
        private fun showConfigErrorDialog(activity: LaunchActivity) {
            // Define the dialog message and button text
            val dialogMessage = ConfigSource.instance.fetchConfig()
                .getText(DynamicTextKey.Screen_Launch_configError)
            // Unlike the message, this text has no empty-string fallback, so a missing entry
            // leaves the confirm label null.
            val confirmButtonText = ConfigSource.instance.fetchConfig()
                .getText(DynamicTextKey.Screen_Launch_configErrorConfirm)

            // Create and configure the Rounded Dialog
            val dialogArguments = Bundle()
            dialogArguments.putString("TitleTextKey", "")
            dialogArguments.putString("MessageTextKey", dialogMessage ?: "")
            dialogArguments.putString("DismissTextKey", null)
            dialogArguments.putString("ConfirmTextKey", confirmButtonText)
            // Dismissable here, unlike both upgrade dialogs, because either listener action leads
            // to the same retry.
            dialogArguments.putBoolean("DismissableKey", true)
            val dialog = RoundedDialog()
            dialog.arguments = dialogArguments
            // Both actions call getRemoteConfig, so any button press retries the fetch. A later
            // success then flows through the configSuccess observer again.
            dialog.listener = DismissListener(
                { activity.launchViewModel.getRemoteConfig() },
                { activity.launchViewModel.getRemoteConfig() }
            )
            dialog.show(activity.supportFragmentManager, "")
        }
    }

    /**
     * Called when the activity is starting. This is where most initialization of the activity occurs,
     * including setting up the user interface, initializing components, and setting content views.
     *
     * @param savedInstanceState a bundle containing the activity's previous state (if any).
     */
    @Suppress("LongMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        // region ViewModel Util Initialization
        val application = applicationContext as FenlatiaApp
        // The cast assumes the application component is an AppComponent. Any other type throws
        // ClassCastException.
        val appComponent = application.applicationComponent as AppComponent
        // Built by hand from the component's providers rather than through a ViewModelProvider, so
        // a new instance is created on every onCreate.
        launchViewModel = LaunchViewModel(
            appComponent.authServiceProvider.get(),
            appComponent.accountRepositoryProvider.get(),
            appComponent.appConfigProvider.get(),
            appComponent.storeRepositoryProvider.get(),
            appComponent.requestHandlerProvider.get(),
            appComponent.locationProvider.get(),
            appComponent.apiServiceProvider.get(),
            appComponent.productRepositoryProvider.get()
        )

        storeViewModel = StoreViewModel(
            appComponent.checkoutRepositoryProvider.get(),
            LocationViewModel(appComponent.locationProvider.get())
        )

        // The deep link store is taken from the featureFlagsProvider entry of the component.
        deepLinkSessionManager = appComponent.featureFlagsProvider.get()

        // The location observer is attached only when at least one location permission is granted;
        // without permission no location is requested here.
        if (hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) ||
            hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            storeViewModel.locationLiveData.observe(this, object : Observer<LocationModel> {
                override fun onChanged(t: LocationModel?) {
                    // The observer passes the activity to unobserveLocation on the first value
                    // delivered, so it acts once rather than tracking every location update.
                    storeViewModel.unobserveLocation(this@LaunchActivity)
                }
            })
        }
        // View models and the location observer are set up before super.onCreate; the LiveData
        // observers that need the layout are attached after setContentView.
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_launch)

        // region Config File Initialization

        // Here we observe whether the config file downloaded successfully or not.
        // If it did, we can move onto viewing the data gathered.

        Transformations.distinctUntilChanged(
            launchViewModel.configSuccess
        ).observe(this) { configSuccess ->
            if (configSuccess) {
                // Start authentication and the Afterpay configuration request
                launchViewModel.launchAuthenticate()
                // This runs once per change of configSuccess to true, because distinctUntilChanged
                // suppresses repeated equal values.
                launchViewModel.launchAfterPayConfigObtain()
                // A new AfterpayConfigObserver is attached on each such change, bound to this
                // activity's lifecycle.
                launchViewModel.afterpayConfigLiveData.observe(this, AfterpayConfigObserver(this))

                // The ordinal chooses the case: 0 means no upgrade, 1 a forced upgrade and 2 a
                // suggested upgrade. Any other ordinal matches no branch and leaves
                // versionChecksLiveData unset.
                val result = ConfigSource.instance.fetchConfig()
                    .upgradeRequirement("6.9.0")
                when (result.ordinal) {
                    // If no upgrade is required, set version check status to true
                    0 -> launchViewModel.versionChecksLiveData.value = true
                    /* If the app is out of date enough for a forced upgrade, show forced upgrade
                       dialog*/
                    1 -> {
                        // Create and configure the ForceUpgrade Dialog
                        val dialogMessage = ConfigSource.instance.fetchConfig()
                            .getText(DynamicTextKey.Screen_Launch_upgradeRequiredHeader)
                        // Title and body fall back to empty strings when the config lacks the
                        // text; the confirm label has no fallback.
                        val dialogBody = ConfigSource.instance.fetchConfig()
                            .getText(DynamicTextKey.Screen_Launch_upgradeRequiredBody)
                        val confirmButtonText = ConfigSource.instance.fetchConfig()
                            .getText(DynamicTextKey.Screen_Launch_upgradeRequiredConfirm)

                        val dialogArguments = Bundle()
                        dialogArguments.putString("TitleTextKey", dialogMessage ?: "")
                        dialogArguments.putString("MessageTextKey", dialogBody ?: "")
                        dialogArguments.putString("DismissTextKey", null)
                        dialogArguments.putString("ConfirmTextKey", confirmButtonText)
                        // Not dismissable, and the second listener slot is null. The only action
                        // opens the store, and this branch never sets versionChecksLiveData, so
                        // the launch does not continue from here.
                        dialogArguments.putBoolean("DismissableKey", false)
                        val dialog = RoundedDialog()
                        dialog.arguments = dialogArguments
                        dialog.listener = DismissListener(
                            {
                                openGooglePlay(this)
                            },
                            null
                        )
                        dialog.show(supportFragmentManager, "")
                        /* If the app is out of date enough to promt an update suggestion, show
                        suggested upgrade dialog*/
                    }
                    // The suggested upgrade differs from the forced one in having a dismiss button
                    // whose action continues the launch.
                    2 -> {
                        val dialogMessage = ConfigSource.instance.fetchConfig()
                            .getText(DynamicTextKey.Screen_Launch_upgradeSuggestedHeader)
                        val dialogBody = ConfigSource.instance.fetchConfig()
                            .getText(DynamicTextKey.Screen_Launch_upgradeSuggestedBody)
                        val confirmButtonText = ConfigSource.instance.fetchConfig()
                            .getText(DynamicTextKey.Screen_Launch_upgradeSuggestedConfirm)
                        val dismissButtonText = ConfigSource.instance.fetchConfig()
                            .getText(DynamicTextKey.Screen_Launch_upgradeSuggestedDismiss)

                        val dialogArguments = Bundle()
                        dialogArguments.putString("TitleTextKey", dialogMessage ?: "")
                        dialogArguments.putString("MessageTextKey", dialogBody ?: "")
                        dialogArguments.putString("DismissTextKey", dismissButtonText)
                        dialogArguments.putString("ConfirmTextKey", confirmButtonText)
                        // Dismissal by tapping outside is off; the user must choose either the
                        // store or the dismiss button.
                        dialogArguments.putBoolean("DismissableKey", false)
                        val dialog = RoundedDialog()
                        dialog.arguments = dialogArguments
                        dialog.listener = DismissListener(
                            {
                                openGooglePlay(this)
                            },
                            {
                                // Continue the launch without upgrading
                                launchViewModel.versionChecksLiveData.value = true
                            }
                        )
                        dialog.show(supportFragmentManager, "")
                    }
                }
            }
        }

        // endregion

        // region State Data Binding

        Transformations.distinctUntilChanged(
            launchViewModel.state
        ).observe(this) { state ->
            if (
                state.authenticationRequestComplete &&
                state.homePrefetchComplete &&
                state.versionChecksComplete &&
                state.afterpayConfigRetrieved
            ) {
                // After every completion flag is seen, a fresh LaunchState is posted, so the
                // stored state no longer reports all steps as done.
                launchViewModel.state.postValue(LaunchState())
                val authenticationIntent = Intent(
                    this,
                    AuthenticationActivity::class.java
                )

                val userSession = launchViewModel.sessionManagerDAO
                // Only a signed-in guest counts as Guest. Every other combination, including not
                // signed in, reports Registered and does not add the favorites flag below.
                val guestCartContext = userSession.isSignedIn() && userSession.isGuest()
                val userStatus =
                    if (guestCartContext) {
                        ContextData.UserStatus.Guest
                    } else {
                        ContextData.UserStatus.Registered
                    }
                // A blank store ID skips all tracking and the remember-me call below, but
                // authentication still starts.
                val userID = userSession.getStoreId()
                var deepLink: NavigationDestination? = null
                var offerId: String? = null
                var hasOffer = false
                // Campaign and channel start as empty strings, not null; only the BranchParams
                // path sets campaignId, so the conversion call below happens only for those
                // launches.
                var campaignName: String? = ""
                var channelName: String? = ""
                var campaignId: String? = ""
                var isPushNotification = false
                var isBranch = false
                // Intents without extras skip all deep link handling, including the favorites and
                // forgot-password flags.
                intent?.extras?.let { extras ->
                    if (extras.containsKey("sfmc_push_url")) {
                        // The sfmc_push_url key is checked first, so a push link wins when an
                        // intent also carries the BranchParams URL.
                        authenticationIntent.putExtra(LoginFlow.IS_DEEPLINK.name, true)
                        authenticationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                        // Store deep link data in the session manager
                        deepLinkSessionManager.isVerified = false
                        // The link is stored unverified; isVerified is reset to false for each new
                        // deep link.
                        deepLinkSessionManager.type = DeepLinkType.SFMC
                        val link = extras.getString("sfmc_push_url", "")
                        deepLinkSessionManager.link = link
                        deepLinkSessionManager.title =
                            extras.getString(
                                "sfmc_push_title",
                                ""
                            )
                        deepLinkSessionManager.subtitle =
                            extras.getString(
                                "sfmc_push_subTitle",
                                ""
                            )

                        deepLink = DeepLinkParser.parseDeepLink(extras.getString("sfmc_push_url", ""))

                        offerId = deepLink?.offerId
                        // hasOffer is false for a null or empty offerId but true for whitespace.
                        // For example, " " gives hasOffer true, yet the blank check below omits
                        // offer.identifer.
                        hasOffer = offerId?.isNotEmpty() ?: false
                        campaignName = extras.getString("sfmc_push_title", "")
                        // The channel is fixed to the push channel text instead of read from
                        // extras, so the SMS and Email checks below compare against that text.
                        channelName = Channel.PushNotification.text
                        isPushNotification = true
                        isBranch = false
                    } else if (extras.containsKey(BranchParams.URL.param)) {
                        authenticationIntent.putExtra(LoginFlow.IS_DEEPLINK.name, true)
                        authenticationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

                        // Store deep link data in the session manager
                        deepLinkSessionManager.isVerified = false
                        deepLinkSessionManager.type = DeepLinkType.BRANCH
                        val link = extras.getString(BranchParams.URL.param, "")
                        deepLinkSessionManager.link = link
                        deepLinkSessionManager.resetToken =
                            extras.getString(
                                BranchParams.TOKEN.param,
                                ""
                            )
                        // The campaign, channel and CMMMC values default to empty strings when the
                        // extras lack them.
                        campaignId = extras.getString(BranchParams.CMMMC.param, "")
                        campaignName = extras.getString(BranchParams.CAMPAIGN.param, "")
                        channelName = extras.getString(BranchParams.CHANNEL.param, "")
                        deepLink = DeepLinkParser.parseDeepLink(extras.getString(BranchParams.URL.param, ""))

                        offerId = deepLink?.offerId
                        hasOffer = offerId?.isNotEmpty() ?: false

                        isBranch = true
                        isPushNotification = false
                    }
                    // With no parsed deep link the destination falls back to HOME, which adds
                    // neither flag below.
                    val navDest = deepLink?.navigationType ?: NavigationType.HOME
                    if (guestCartContext && navDest === NavigationType.SHARED_FAVORITES) {
                        // Shared favorites links open the authentication screen in the favorites flow
                        authenticationIntent.putExtra(LoginFlow.IS_FAVORITE.name, true)
                    }
                    // Unlike shared favorites, the forgot-password flag is added for every user
                    // status.
                    if (navDest === NavigationType.FORGOT_PASSWORD) {
                        authenticationIntent.putExtra(LoginFlow.IS_FORGOT_PASSWORD.name, true)
                    }
                }
                if (!userID.isBlank()) {
                    val notGuest = !userSession.isGuest()

                    // Use the channel's own spelling when the given name matches one
                    val matchedChannel = Channel.values().firstOrNull {
                        it.text.equals(channelName, ignoreCase = true)
                    }
                    // A case-insensitive match replaces the name with the channel's own text. For
                    // example, a channel value of "sms" becomes Channel.SMS.text if that matches
                    // ignoring case, so the equality checks below succeed.
                    matchedChannel?.text?.let { channelName = it }

                    // Events are appended in a fixed order. A BranchParams launch with an offer on
                    // the SMS channel yields "event32,event41,event35,event39,event37,event40". A
                    // push launch with an offer yields "event32,event34,event35,event37,event40".
                    val eventsList = mutableListOf("event32")

                    if (isBranch == true) {
                        eventsList.add("event41")
                    }

                    if (isPushNotification == true) {
                        eventsList.add("event34")
                    }

                    var isSmsChannel = false
                    var isEmailChannel = false
                    if (hasOffer) {
                        eventsList.add("event35")

                        // The SMS and Email checks are only reached when an offer is present;
                        // without an offer both flags stay "false".
                        if (channelName == Channel.SMS.text) {
                            eventsList.add("event39")
                            isSmsChannel = true
                        }

                        if (channelName == Channel.Email.text) {
                            eventsList.add("event38")
                            isEmailChannel = true
                        }
                    }

                    eventsList.add("event37")

                    // Launches from Branch or a push notification add event40 as well
                    if (isBranch || isPushNotification) {
                        eventsList.add("event40")
                    }
                    val events = eventsList.joinToString(",")

                    // Both push values are "true" only for a push launch that carries an offer.
                    val pushNotifEngagement =
                        if (isPushNotification && hasOffer) true.toString() else false.toString()
                    val pushEnabled =
                        if (isPushNotification && hasOffer) true.toString() else false.toString()
                    val engagement = if (hasOffer) true.toString() else false.toString()
                    val sms = isSmsChannel.toString()
                    val email = isEmailChannel.toString()

                    val map = mutableMapOf(
                        "&&events" to events,
                        "linkInfo.screen_name" to "Launch",
                        "offer.pushEnagement" to pushNotifEngagement,
                        "offer.pushEnabled" to pushEnabled,
                        "offer.engagement" to engagement,
                        "offer.SMS" to sms,
                        "offer.email" to email,
                        "user.status" to userStatus.statusName,
                        "user.ID" to userID
                    )

                    // offer.pushRetention is added only for non-guests and is always "true" when
                    // present.
                    if (notGuest) {
                        val pushNotifRetention = true.toString()
                        map.put("offer.pushRetention", pushNotifRetention)
                    }

                    deepLink?.providedUrl?.let {
                        map.put("deepLink", it)
                    }

                    // The offer identifier is added only when non-blank, so a whitespace offerId
                    // adds nothing even though it counted as an offer.
                    deepLink?.offerId?.let {
                        val pushData = when {
                            it.isBlank() -> null
                            else -> it
                        }

                        pushData?.let { identifier ->
                            map.put("offer.identifer", identifier)
                        }
                    }

                    // Blank channel and campaign names are left out of the map rather than sent as
                    // empty values.
                    val channelData = channelName?.let { if (it.isBlank()) null else it }
                    channelData?.let { map.put("channel", it) }

                    val campaignData = campaignName?.let { if (it.isBlank()) null else it }
                    campaignData?.let { map.put("campaign", it) }

                    // The map is copied into a HashMap before app.name and app.version are merged
                    // in; the merged copy is what MobileCore.trackState receives.
                    val trackData = HashMap(map)
                    trackData.putAll(mapOf("app.name" to "com.example.shop", "app.version" to "6.9.0"))
                    MobileCore.trackState(State.launch.description, trackData)

                    // A second trackState call under the same state name carries only the campaign
                    // code, sent as both &&campaign and cm_mmc.
                    campaignId?.let { cmmmc ->
                        if (!cmmmc.isBlank()) {
                            val conversionEventData: MutableMap<String, String> = mutableMapOf(
                                "&&campaign" to cmmmc,
                                "cm_mmc" to cmmmc,
                            )

                            val conversionTrackData = HashMap(conversionEventData)
                            conversionTrackData.putAll(
                                mapOf("app.name" to "com.example.shop", "app.version" to "6.9.0")
                            )
                            MobileCore.trackState(State.launch.description, conversionTrackData)
                        }
                    }

                    // Remember-me is set only when the store ID is non-blank.
                    userSession.setRememberMe(true)
                }
                startActivity(authenticationIntent)
                // The activity finishes right after starting authentication, so it is not kept in
                // the back stack.
                finish()
            } else if (state.configFetched && !state.weatherFetched) {
                // Load the weather data
                launchViewModel.launchWeather()
            } else if (state.weatherFetched && !state.homePrefetchComplete) {
                // Prefetch the home page
                launchViewModel.launchPrefetchHomePage()
            } else {
                // This branch is reached when no earlier condition holds, including states with no
                // error, in which case nothing happens.
                when (state.error) {
                    LaunchState.Error.ConfigFetchError -> {
                        showConfigErrorDialog(this)
                    }
                    // An afterpay config failure is only logged; no dialog is shown and no retry
                    // is made here.
                    LaunchState.Error.AfterPayConfigFetchError -> {
                        timber.log.Timber.d(
                            "Unable to fetch afterpay configuration"
                        )
                    }
                    else -> Unit
                }
            }
        }

        // These two session settings are reset on every launch before the config request.
        launchViewModel.sessionManagerDAO.setTrackingEnabled(false)
        launchViewModel.sessionManagerDAO.setParentFilterFlags(ParentFilterFlags())
        // The config request runs last, after both observers are attached, so its result and the
        // state changes that follow reach them.
        launchViewModel.getRemoteConfig()
        // endregion
    }

    /**
     * Notifies Adobe Mobile Core when the activity is paused.
     */
    override fun onPause() {
        super.onPause()
        // Called after super.onPause, so MobileCore records the pause once the platform's pause
        // handling has run.
        MobileCore.lifecyclePause()
    }

    /**
     * Configures analytics tracking when the activity is resumed.
     */
    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first, so the tracker is configured again after each
        // return from a pause.
        AnalyticsTracker.configure()
    }
}
