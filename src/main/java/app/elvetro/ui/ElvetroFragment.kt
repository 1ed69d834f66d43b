/*
 * Drives shared behaviour for elvetro order screens. Order tiles become session state changes, and
 * the class shows the pickup, stay-in-vehicle and order summary dialogs, draws toasts and alert
 * banners from config objects, and registers a store geofence after location permission is
 * granted. Session state lives on the user returned by baseViewModel.getUser(). addOrUpdateSession
 * saves it through userManager and tells subclasses through onSessionUpdated. The geofence path
 * runs from onRequestPermissionsResult or onActivityResult to
 * GeofenceManager.requestLocationSettings, which is handed permissionResultCallback; a denied
 * permission detours through app settings and resumes in onResume. onViewCreated and onResume also
 * handle the upgrade prompt and refresh a stale remote config.
 */
package app.elvetro.ui

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import com.adobe.marketing.mobile.MobileCore
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.ElvetroNotified
import com.fenlatia.android.models.ElvetroSession
import com.fenlatia.android.models.ElvetroState
import com.fenlatia.android.models.ElvetroVehicle
import com.fenlatia.android.models.OrderHistoryItemView
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.popup.DialogType
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog
import com.fenlatia.android.ui.common.popup.dialog.elvetro.ElvetroConfirmedDialog
import com.fenlatia.android.ui.common.popup.dialog.elvetro.OrderSummaryDialog
import com.fenlatia.android.ui.navigation.NavigationType
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import com.fenlatia.android.viewmodels.BaseViewModel
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.customer.ConfigSource as DynamicTextSource
import app.navigation.DeepLinkNavigator
import app.popup.ActionClickListener
import app.popup.ActionInvoker
import app.popup.ConfirmationSheetListener
import app.popup.DialogConfig
import app.popup.DismissListener
import app.popup.ItemInvoker
import app.popup.NotifyConfig
import app.popup.SelectionClickListener
import app.popup.SelectionInvoker
import app.pdp.edit.RoundedDialog
import app.ui.elvetro.ElvetroPickupSheet
import app.ui.elvetro.DismissAction
import app.ui.elvetro.VehicleSelectAction
import n.a.a.a.a.a.toast.AlertBuilder
import n.a.a.a.a.a.toast.AlertView
import app.geofence.GeofenceAddListener
import app.geofence.GeofenceFailureListener
import app.geofence.GeofenceManager
import app.viewmodel.tasks.ConfigFailureHandler
import app.viewmodel.tasks.ConfigSuccessHandler
import app.viewmodel.tasks.elvetroArrivalCoroutine
import app.util.hideKeyboard
import app.util.openAppSettings
import app.util.showHideBNBar
import app.util.showHideBadge
import app.util.showHideToolbar
import app.util.showSystemToast
import unnamed.InvokeCallbackAction
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.threeten.bp.temporal.ChronoUnit
import java.lang.ref.WeakReference
import javax.inject.Inject

/**
 * Base fragment for elvetro pickup screens. It provides shared dialogs, popups, geofence
 * registration, analytics actions and the upgrade check. Subclasses must assign baseViewModel
 * before onViewCreated, because it is lateinit and read there.
 */
@Suppress("DEPRECATION")
abstract class ElvetroFragment : Fragment() {

    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    /**
     * Holds the user with its sessions and vehicle, the arrival result and message LiveData, and
     * the upgrade flag that the methods below read and write.
     */
    @Inject
    lateinit var baseViewModel: BaseViewModel
    /**
     * onResume reads this flag: while it is false, each resume sets the bottom bar, toolbar and
     * badge unless the activity has locked its bars.
     */
    var locationChecked = false
    /**
     * Set only when the user agrees to open app settings after a denied permission. onResume
     * clears it and asks for location permission again, so the retry happens once, on the return
     * to this screen.
     */
    var awaitingGeofenceRetry = false

    /**
     * Each of these texts is read once, when the fragment object is constructed. A config refresh
     * started in onResume therefore does not change them on an instance that already exists.
     */
    val geofencePermissionTitle = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_OrderTiles_geofencePermissionHeaderText)
    val geofencePermissionBody = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_OrderTiles_geofencePermissionBodyText)
    val geofencePermissionConfirmText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_OrderTiles_geofencePermissionConfirmText)
    val geofencePermissionCancelText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_OrderTiles_geofencePermissionCancelText)
    val stayHeaderText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_stayHeaderText)
    val stayDescriptionText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_stayDescriptionText)
    val orderDetailsText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_orderDetailsText)
    private val onMyWayHeaderText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_onMyWayHeaderText)
    private val onMyWayDescriptionText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_onMyWayDescriptionText)
    private val onMyWayActionText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_onMyWayActionText)
    val hereHeaderText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_hereHeaderText)
    val hereDescriptionText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_hereDescriptionText)
    val hereActionText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_hereActionText)
    private val arrivalErrorHeaderText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_arrivalErrorHeaderText)
    private val arrivalErrorDismissText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_arrivalErrorDismissText)
    val viewMoreText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_viewMoreText)
    private val orderErrorMessage = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Elvetro_orderErrorMessage)

    var toastPopupConfig = NotifyConfig(NotifyType.TOAST)
    var alertPopupConfig = NotifyConfig(NotifyType.ALERT_ERROR)
    var bottomSheetConfirmConfig = DialogConfig(DialogType.BOTTOM_SHEET_CONFIRMATION, positiveText = "Confirm")
    var alertDialogConfig = DialogConfig(DialogType.FENLATIA_ALERT_DIALOG)

    /**
     * Called with a granted flag by the location flow it is passed to. It builds an enter-only
     * circular geofence around the store of GeofenceManager.selectedItem and registers it through
     * the shared geofencing client.
     */
    val permissionResultCallback = fun (result: Boolean) {
        val orderHistoryItem = GeofenceManager.selectedItem
        // A false flag or no selected item returns without touching the selection.
        if (!result || orderHistoryItem == null) {
            return
        }
        val storeItem = orderHistoryItem.storeItemView
        // Blank coordinates return here, before the item is added to pendingItems.
        if (storeItem == null || storeItem.latitude.isBlank() || storeItem.longitude.isBlank()) {
            return
        }
        try {
            GeofenceManager.pendingItems.add(orderHistoryItem)
            val item = orderHistoryItem.storeItemView ?: return
            val latitude = item.latitude.toDouble()
            val longitude = item.longitude.toDouble()
            // 1000 feet
            val radius = 304.8F
            // The expiry is in milliseconds. A closing time of 0 or 1 falls back to one hour, so
            // an item with elvetroClosingTime 0 gets GeofenceManager.oneHourMillis.
            val expirationDuration = if (item.elvetroClosingTime > 1L) item.elvetroClosingTime else GeofenceManager.oneHourMillis
            // The radius is in meters: 1000 ft × 0.3048 = 304.8 m. The request id is the store id,
            // so adding a geofence for the same store again replaces the earlier one rather than
            // adding a second.
            val geofence = Geofence.Builder()
                    .setRequestId(item.id)
                    .setCircularRegion(latitude, longitude, radius)
                    .setExpirationDuration(expirationDuration)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build()
            // INITIAL_TRIGGER_ENTER makes the enter event fire at once if the device is already
            // inside the circle when the geofence is added.
            val request = GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER).addGeofence(geofence).build()
            val geofencingClient = GeofenceManager.geofencingClient
            val context = GeofenceManager.activityRef
            val geofencePendingIntent = GeofenceManager.geofencePendingIntent
            // Registration needs both the fine location permission and a pending intent. Without
            // either, nothing is registered, no listener runs and the item stays selected.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
                    PackageManager.PERMISSION_GRANTED && geofencePendingIntent != null) {
                // Registration is asynchronous: its outcome is reported only through the two
                // listeners attached to the returned task, after this callback has returned.
                val task = geofencingClient.addGeofences(request, geofencePendingIntent)
                task?.let {
                    task.addOnSuccessListener(GeofenceAddListener(request, geofence))
                    task.addOnFailureListener(GeofenceFailureListener)
                }
            }
        } catch (e: java.lang.Exception) {
            timber.log.Timber.e("Error: unable to add location to geofence")
            // With the selection cleared, a later permission callback finds no item and returns at
            // once until another item is selected.
            GeofenceManager.selectedItem = null
        }
    }

    /**
     * onResume passes this value to showHideBNBar, so a subclass returns false to keep the bottom
     * bar hidden on its screen.
     */
    open fun showBottomNavigation(): Boolean {
        return true
    }

    /**
     * Setting the package pins the intent to the Play Store app. If that app is absent,
     * startActivity throws ActivityNotFoundException, which nothing here catches.
     */
    private fun openGooglePlayStore() {
        val marketUri = Uri.parse(DynamicTextSource.fetchConfig().googlePlayUrl)
        val myAppLinkToMarket = Intent(Intent.ACTION_VIEW, marketUri).apply {
            `package` = "com.android.vending"
        }
        startActivity(myAppLinkToMarket)
    }

    /**
     * cancelable is false, and showConfigDialog passes it under DismissableKey. The confirm button
     * opens the store listing.
     */
    private fun showUpgradeRequiredDialog() {
        val headerText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Launch_upgradeRequiredHeader)
        val bodyText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Launch_upgradeRequiredBody)
        val confirmText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Launch_upgradeRequiredConfirm)
        showConfigDialog(
            DialogConfig(
                type = DialogType.FENLATIA_ALERT_DIALOG,
                title = headerText,
                message = bodyText,
                positiveText = confirmText,
                cancelable = false,
                onPositive = { openGooglePlayStore() }
            )
        )
    }

    /**
     * Works like the required prompt but adds a dismiss label. No onNegative is passed, so the
     * dismiss button has no callback of its own here.
     */
    private fun showUpgradeSuggestedDialog() {
        val headerText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Launch_upgradeSuggestedHeader)
        val bodyText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Launch_upgradeSuggestedBody)
        val confirmText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Launch_upgradeSuggestedConfirm)
        val cancelText = DynamicTextSource.fetchConfig().getText(DynamicTextKey.Screen_Launch_upgradeSuggestedDismiss)
        showConfigDialog(
            DialogConfig(
                type = DialogType.FENLATIA_ALERT_DIALOG,
                title = headerText,
                message = bodyText,
                positiveText = confirmText,
                negativeText = cancelText,
                cancelable = false,
                onPositive = { openGooglePlayStore() }
            )
        )
    }

    /**
     * Nothing happens unless the host is MainActivity. The destination follows the selected bottom
     * tab: with the cart tab selected it goes to fragmentBag, and a tab not listed goes to
     * fragmentStoreLocator. lat and long may be null and go into the bundle as given.
     */
    open fun navigateToStore(storeId: String = "", lat: String? = null, long: String? = null,
                             singleStoreView: Boolean = false, singleStoreSelector: Boolean = false,
                             storeType: StoreLocatorType = StoreLocatorType.FindAStore) {
        (activity as? MainActivity)?.let { ma ->
            val bottomNav = ma.findViewById<BottomNavigationView>(R.id.bottom_navigation)
            val destinationId = when (bottomNav.selectedItemId) {
                R.id.home -> R.id.fragmentStoreMap
                R.id.cart -> R.id.fragmentBag
                R.id.account -> R.id.fragmentAccountDetails
                R.id.shop -> R.id.fragmentShop
                else -> R.id.fragmentStoreLocator
            }

            // Tracking fires only when both flags are true; singleStoreSelector has no other
            // effect in this method.
            if (singleStoreView && singleStoreSelector) {
                trackSingleStoreSelector()
            }
            // If the nav controller LiveData or its value is null, navigation is skipped, but the
            // bottom bar is still hidden below.
            ma.navControllerLiveData?.value?.navigate(
                destinationId,
                bundleOf(
                    "storeId" to storeId,
                    "showSingleStoreView" to singleStoreView,
                    "latitude" to lat,
                    "longitude" to long
                )
            )
            activity?.showHideBNBar(false)
        }
    }

    /**
     * Only swipes below the order count are tracked: tileSwipeNumber 2 with numOfOrders 3 is sent,
     * and 3 with 3 is dropped.
     */
    open fun trackElvetroTileSwipe(tileSwipeNumber: Int, numOfOrders: Int) {
        if (tileSwipeNumber < numOfOrders) {
            val contextData = HashMap(
                mapOf(
                    "elvetro.number_of_orders" to numOfOrders.toString(),
                    "elvetro.order_number_swiped" to tileSwipeNumber.toString(),
                    "&&events" to "event54"
                )
            )
            // Every action tracked in this class gets the same app name and version literals added
            // to its context data.
            contextData.putAll(mapOf("app.name" to "org.example.app", "app.version" to "6.9.0"))
            MobileCore.trackAction(Action.elvetro_tile_swipe.name, contextData)
        }
    }

    /**
     * asset.destination must be non-null, or the !! throws NullPointerException before any
     * navigation. orderData is built once and is sent down whichever branch is taken.
     */
    fun navigateToAsset(asset: CMSAssetsView, position: Int = -1) {
        val navigation = DeepLinkNavigator(requireActivity())
        val orderData = navigation.buildArguments(asset.destination!!, asset.imageUrl, asset.text)
        val navigationType = asset.destination!!.navigationType
        val appUrl = asset.destination!!.categoryId

        // Only a PLP link with a non-blank category id goes through MainActivity. Everything else
        // goes to DeepLinkNavigator with the offer id, or "" if that is empty.
        if (navigationType == NavigationType.PLP && appUrl.isNotBlank()) {
            (activity as? MainActivity)?.let { ma ->
                val status = (activity as? MainActivity)?.currentUserStatus() ?: ContextData.UserStatus.Registered
                // If the host is not MainActivity, a PLP link is dropped and nothing navigates.
                // The fallback status in this branch is Registered, while the other branch falls
                // back to LoggedIn.
                ma.navigate(navigationType, appUrl, bundle = orderData, userStatus = status, categoryPosition = position)
            }
        } else {
            // An offerId of "" becomes null here and then "" as the link; an offerId such as
            // "spring" passes through unchanged.
            val link = asset.destination!!.offerId.takeIf { it.isNotEmpty() }
            val status = (activity as? MainActivity)?.currentUserStatus() ?: ContextData.UserStatus.LoggedIn
            navigation.navigate(navigationType, link ?: "", bundle = orderData, userStatus = status)
        }
    }

    /**
     * A tile with no stored session does nothing. Any state other than CONFIRMED, ARRIVED
     * included, sends a new arrival call, and only CONFIRMED shows the stay dialog.
     */
    open fun onOrderTileClicked(orderItem: OrderHistoryItemView) {
        val orderId = orderItem.orderId
        val storeId = orderItem.storeItemView?.id ?: ""
        val elvetroSession = baseViewModel.findSession(orderId, storeId) ?: return
        if (elvetroSession.currentState != ElvetroState.CONFIRMED) {
            markArrived(orderItem)
        } else {
            showStayInVehicleDialog(orderItem)
        }
    }

    /**
     * The sheet gets the user's saved vehicle, which may be null. Inside apply, this is the sheet,
     * so both actions wrap the sheet together with a listener bound to this fragment and order
     * item. The analytics action is sent right after show, whatever the user does next.
     */
    open fun showOnMyWayDialog(orderItem: OrderHistoryItemView, vehicleSelected: Boolean = false) {
        val vehicle = baseViewModel.getUser().vehicle
        val listener = ElvetroVehicleSelectedHandler(this, orderItem)
        val detailsListener = OrderItemAction(this, orderItem)

        ElvetroPickupSheet().apply {
            this.orderItem = orderItem
            this.selectedVehicle = vehicle
            this.onNextClicked = VehicleSelectAction(this, listener)
            this.onDetailsClicked = DismissAction(this, detailsListener)
            // This is true only when a store is present and isElvetroInStoreOnly is false. A
            // missing store gives false for both flags.
            this.elvetroChosen = orderItem.storeItemView?.isElvetroInStoreOnly == false
            // A missing store or a null flag gives false.
            this.elvetroEnabled = orderItem.storeItemView?.storeHasElvetro ?: false
            this.vehicleSelected = vehicleSelected
            show(this@ElvetroFragment.childFragmentManager, ElvetroPickupSheet::class.java.simpleName)
        }
        val contextData = HashMap(mapOf("&&events" to "event52"))
        contextData.putAll(mapOf("app.name" to "org.example.app", "app.version" to "6.9.0"))
        MobileCore.trackAction(Action.elvetro_on_my_way.name, contextData)
    }

    /**
     * Every button except details just returns true. Details also opens the order summary for the
     * same item. The store item is set on the dialog after create and before show.
     */
    open fun showStayInVehicleDialog(orderItem: OrderHistoryItemView) {
        val dialog = ElvetroConfirmedDialog.create(
            stayHeaderText,
            stayDescriptionText,
            ctaText = orderDetailsText,
            state = ElvetroConfirmedDialog.ElvetroConfirmedState.CONFIRMED
        ).apply {
            listener = object : ElvetroConfirmedDialog.ElvetroListener {
                override fun onCancel(): Boolean = true
                override fun onOnMyWay(): Boolean = true
                override fun onImHere(): Boolean = true
                override fun onStore(): Boolean = true
                override fun onDetails(): Boolean {
                    showOrderSummaryDialog(orderItem)
                    return true
                }
            }
            storeItem = orderItem.storeItemView
        }

        // Each call creates and shows a new dialog under the same tag; nothing here dismisses an
        // earlier one.
        dialog.show(childFragmentManager, "StayInVehicleDialogTag")
    }

    open fun trackSingleStoreSelector() {
        val contextData = HashMap(mapOf("&&events" to "event53"))
        contextData.putAll(mapOf("app.name" to "org.example.app", "app.version" to "6.9.0"))
        MobileCore.trackAction(Action.elvetro_single_store_selector.name, contextData)
    }

    /**
     * Must run on the main thread while the view exists. It sets LiveData values directly, and
     * viewLifecycleOwner throws when there is no view. The session is marked ARRIVED and saved
     * before the network call, so it stays ARRIVED even if the call fails or no vehicle is saved.
     */
    fun markArrived(orderItem: OrderHistoryItemView) {
        val orderId = orderItem.orderId
        val storeId = orderItem.storeItemView?.id ?: ""
        val storePhone = orderItem.storeItemView?.phoneNumber ?: ""

        addOrUpdateSession(orderId, storeId, storePhone, ElvetroState.ARRIVED, null)

        // The session was just added or updated, so this lookup normally finds it. A user with no
        // saved vehicle stops here, with no call made and no observer added.
        val elvetroSession = baseViewModel.findSession(orderId, storeId) ?: return
        val vehicle = baseViewModel.getUser().vehicle ?: return
        // Both values are reset before the launch, so a result left over from an earlier call
        // cannot be taken as the result of this one.
        baseViewModel.messageLiveData.value = ""
        baseViewModel.elvetroNotifiedLiveData.value = ElvetroNotified.NA

        val viewModel = baseViewModel
        val userToken = viewModel.sessionManager.getAuthToken()
        // The call runs in the view model's scope, so it can finish after this fragment's view is
        // gone. Its result comes back only through elvetroNotifiedLiveData and messageLiveData.
        viewModel.viewModelScope.launch {
            viewModel.elvetroArrivalCoroutine(
                vehicle,
                userToken,
                elvetroSession.storeId,
                elvetroSession.orderId,
                elvetroSession.storePhone
            )
        }
        // observe() hands over the current value at once. It was just set to NA, so this first
        // call does nothing and the observer waits for the result of the launched call. The
        // observer is tied to viewLifecycleOwner and goes away when the view is destroyed or
        // once it has handled one result.
        baseViewModel.elvetroNotifiedLiveData.observe(viewLifecycleOwner, object : Observer<ElvetroNotified> {
            override fun onChanged(elvetroNotified: ElvetroNotified?) {
                // NA means no result yet and is ignored. SUCCESSFUL and FAILED each refresh
                // subclasses through onSessionUpdated before showing their dialog or banner, and
                // any other value, null included, just ends the wait.
                if (elvetroNotified != ElvetroNotified.NA) {
                    when (elvetroNotified) {
                        ElvetroNotified.SUCCESSFUL -> {
                            val contextData = HashMap(mapOf("&&events" to "event51"))
                            contextData.putAll(mapOf("app.name" to "org.example.app", "app.version" to "6.9.0"))
                            MobileCore.trackAction(Action.elvetro_im_here.name, contextData)
                            onSessionUpdated()
                            showStayInVehicleDialog(orderItem)
                        }
                        ElvetroNotified.FAILED -> {
                            onSessionUpdated()
                            // The error text is read from messageLiveData here, before the reset
                            // below clears it, and the banner stays for 5000 ms.
                            showPopup(
                                NotifyConfig(
                                    type = NotifyType.ALERT_ERROR,
                                    message = baseViewModel.messageLiveData.value,
                                    dismissible = true,
                                    durationMillis = 5000L
                                )
                            )
                        }
                        else -> {}
                    }
                    // The observer is removed before the values are reset, so the NA set just
                    // after never reaches it, and both values are ready for the next arrival.
                    baseViewModel.elvetroNotifiedLiveData.removeObserver(this)
                    baseViewModel.messageLiveData.value = ""
                    baseViewModel.elvetroNotifiedLiveData.value = ElvetroNotified.NA
                }
            }
        })
    }

    open fun onSessionUpdated() {
        // used as a callback for when sessions change, detail to be implemented in subclasses
    }

    /**
     * Receives the link the order summary reports on dismissal. The default ignores it, so a
     * subclass must override it to act on the link.
     */
    open fun onCtaLinkClicked(link: String) {}

    /**
     * The view-more text goes in as the dialog's link argument. Whatever link the dialog later
     * reports through onOrderDismissed is forwarded to onCtaLinkClicked.
     */
    open fun showOrderSummaryDialog(orderItem: OrderHistoryItemView) {
        val ctaLinkText = viewMoreText
        OrderSummaryDialog().apply {
            arguments = bundleOf(
                "CTALinkKey" to ctaLinkText
            )
            listener = object : OrderSummaryDialog.OrderSummaryListener {
                override fun onCancel(): Boolean = true
                override fun onOrderDismissed(ctaLink: String) {
                    onCtaLinkClicked(ctaLink)
                }
            }
            orderHistoryItem = orderItem
            show(this@ElvetroFragment.childFragmentManager, "OrderDetailsDialogTag")
        }

        val contextData = HashMap(mapOf("&&events" to "event50"))
        contextData.putAll(mapOf("app.name" to "org.example.app", "app.version" to "6.9.0"))
        MobileCore.trackAction(Action.elvetro_order_details.name, contextData)
    }

    /**
     * Sessions are keyed by the pair of order id and store id. For ("A1", "S9"), an existing
     * session only gets its state changed and keeps its old phone, while a missing one is appended
     * with storePhone. A non-null vehicle replaces the user's vehicle in either case, and the user
     * is saved with the current auth token before onSessionUpdated runs.
     */
    open fun addOrUpdateSession(orderId: String, storeId: String, storePhone: String, state: ElvetroState, vehicle: ElvetroVehicle? = null) {
        val user = baseViewModel.getUser()
        val existingSession = user.elvetroSessions.find {
            it.orderId == orderId && it.storeId == storeId
        }
        vehicle?.let {
            user.vehicle = it
        }
        existingSession?.let {
            it.currentState = state
            baseViewModel.userManager.saveUser(baseViewModel.sessionManager.getAuthToken(), user)
        } ?: run {
            user.elvetroSessions.add(ElvetroSession(orderId, storeId, storePhone, state))
            baseViewModel.userManager.saveUser(baseViewModel.sessionManager.getAuthToken(), user)
        }
        onSessionUpdated()
    }

    /**
     * Lets outside callers refresh subclasses. With a non-null item and showDialog true it also
     * reopens the stay dialog; a null item only refreshes.
     */
    fun refreshOrderStatus(orderItem: OrderHistoryItemView?, showDialog: Boolean) {
        onSessionUpdated()
        if (orderItem != null && showDialog) {
            showStayInVehicleDialog(orderItem)
        }
    }

    /**
     * Only these two dialog types are handled, and any other type shows nothing. The bottom sheet
     * takes its cancel label from cancelText and its outside-touch flag from
     * canceledOnTouchOutside. The rounded dialog uses negativeText and cancelable, so a config
     * must fill the fields its type reads.
     */
    fun showConfigDialog(config: DialogConfig) {
        when (config.type) {
            DialogType.BOTTOM_SHEET_CONFIRMATION -> {
                val title = config.title ?: ""
                val positive = config.positiveText
                val negative = config.cancelText
                val message = config.message ?: ""
                val dialog = BottomSheetConfirmationDialog().apply {
                    arguments = bundleOf(
                        "TitleKey" to title,
                        "BodyKey" to message,
                        "ConfirmTextKey" to positive,
                        "CancelTextKey" to negative,
                    )
                    listener = ConfirmationSheetListener(config.onPositive, config.onCancel)
                    cancelEnabled = config.canceledOnTouchOutside
                }

                // A null tag becomes "" here, while the rounded dialog below passes config.tag as
                // it is.
                dialog.show(childFragmentManager, config.tag ?: "")
            }
            DialogType.FENLATIA_ALERT_DIALOG -> {
                val imageResource = config.resId
                val title = config.title ?: ""
                val message = config.message ?: ""
                val positive = config.positiveText
                val negative = config.negativeText
                val cancelledOnTouchOutside = config.cancelable

                val dialog = RoundedDialog().apply {
                    arguments = Bundle().apply {
                        // The image id is put only when resId is set; otherwise the dialog gets no
                        // ImageResourceKey.
                        imageResource?.let { this.putInt("ImageResourceKey", it.toInt()) }
                        putString("TitleTextKey", title)
                        putString("MessageTextKey", message)
                        putString("DismissTextKey", negative)
                        putString("ConfirmTextKey", positive)
                        putBoolean("DismissableKey", cancelledOnTouchOutside)
                    }
                    listener = DismissListener(config.onPositive, config.onNegative)
                }
                dialog.show(childFragmentManager, config.tag)
            }
            else -> {}
        }
    }

    /**
     * Each banner type builds its own AlertBuilder. alertRef is filled only after the callbacks
     * that hold it are created, so they reach the builder through the ref once it is shown. With
     * no activity, alertView stays null and the view calls are skipped, but setText and show still
     * run on the builder. Types not listed show nothing.
     */
    fun showPopup(config: NotifyConfig) {
        when (config.type) {
            NotifyType.TOAST -> {
                // A toast with no message shows the literal "Empty". The error and success banners
                // fall back to "Error" and "Success", and the others to "".
                val message = config.message ?: "Empty"

                context?.showSystemToast(message)
            }
            NotifyType.ALERT_WITH_LAYOUT -> {
                val activity = activity
                val onShown = config.onShown
                val onHidden = config.onHidden
                val alertRef = Ref.ObjectRef<AlertBuilder>()
                val gravity = config.gravity
                val alert = AlertBuilder()
                if (activity != null) {
                    alert.activityRef = WeakReference(activity)
                    alert.alertView = AlertView(activity, gravity)
                }
                val message = config.message ?: ""
                alert.setText(message)
                alert.setActionListener(config.animationRes, ActionClickListener(onHidden, alertRef))
                val invoker = ActionInvoker(onShown, alertRef)
                alert.alertView?.dismissCallback = invoker
                alertRef.element = alert

                // Dismissible with durationMillis 5000 shows for 5000 ms, and dismissible with
                // none for 3000 ms. A banner that is not dismissible is shown without any duration
                // being set here.
                if (config.dismissible) {
                    val duration = config.durationMillis
                    if (duration != null) {
                        alert.setDuration(duration.toLong())
                        alert.show()
                    } else {
                        alert.setDuration(3000L)
                        alert.show()
                    }
                } else {
                    alert.show()
                }
            }
            NotifyType.ALERT_ACTION -> {
                val activity = activity
                val onAction = config.onAction
                val onShown = config.onShown
                val onDismissed = config.onDismissed
                val alertRef = Ref.ObjectRef<AlertBuilder>()
                val actionClickListener = SelectionClickListener(onAction, alertRef)
                val alert = AlertBuilder()
                if (activity != null) {
                    alert.activityRef = WeakReference(activity)
                    alert.alertView = AlertView(activity, R.layout.dialog_alert_confirmation)
                    // The action click listener is attached only when an activity exists to build
                    // the view. The action label is then set on that same view when config.action
                    // is given.
                    alert.setActionListener(R.id.tv_alert_action, actionClickListener)
                }
                config.action?.let {
                    alert.alertView?.findViewById<TextView?>(R.id.tv_alert_action)?.text = it
                }
                val message = config.message ?: ""
                alert.setText(message)
                val dismissCallback = InvokeCallbackAction(0, onShown, alertRef)
                alert.alertView?.dismissCallback = dismissCallback

                val showCallback = InvokeCallbackAction(1, onDismissed, alertRef)
                alert.alertView?.showCallback = showCallback
                alertRef.element = alert

                if (config.dismissible) {
                    val duration = config.durationMillis
                    if (duration != null) {
                        alert.setDuration(duration.toLong())
                        alert.show()
                    } else {
                        alert.setDuration(3000L)
                        alert.show()
                    }
                } else {
                    alert.show()
                }
            }
            NotifyType.ALERT_ERROR -> {
                val activity = activity
                val onShown = config.onShown
                val alertRef = Ref.ObjectRef<AlertBuilder>()
                val alert = AlertBuilder()
                if (activity != null) {
                    alert.activityRef = WeakReference(activity)
                    alert.alertView = AlertView(activity, R.layout.dialog_alert_error)
                }
                val message = config.message ?: "Error"
                alert.setText(message)
                val invoker = SelectionInvoker(onShown, alertRef)
                alert.alertView?.dismissCallback = invoker
                alertRef.element = alert

                if (config.dismissible) {
                    val duration = config.durationMillis
                    if (duration != null) {
                        alert.setDuration(duration.toLong())
                        alert.show()
                    } else {
                        alert.setDuration(3000L)
                        alert.show()
                    }
                } else {
                    alert.show()
                }
            }
            NotifyType.ALERT_SUCCESS -> {
                val activity = activity
                val onShown = config.onShown
                val alertRef = Ref.ObjectRef<AlertBuilder>()
                val alert = AlertBuilder()
                if (activity != null) {
                    alert.activityRef = WeakReference(activity)
                    alert.alertView = AlertView(activity, R.layout.dialog_alert_success)
                }
                val message = config.message ?: "Success"
                alert.setText(message)
                val invoker = ItemInvoker(onShown, alertRef)
                alert.alertView?.dismissCallback = invoker
                alertRef.element = alert

                if (config.dismissible) {
                    val duration = config.durationMillis
                    if (duration != null) {
                        alert.setDuration(duration.toLong())
                        alert.show()
                    } else {
                        alert.setDuration(3000L)
                        alert.show()
                    }
                } else {
                    alert.show()
                }
            }
            else -> {}
        }
    }

    /**
     * Proceeds when the first result is not denied. For request code 10143 only, the second result
     * must also not be denied, while any other code needs only the first. An empty result array
     * takes the else branch and shows the settings prompt.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults[0] != PackageManager.PERMISSION_DENIED &&
                (requestCode != 10143 || grantResults[1] != PackageManager.PERMISSION_DENIED)) {
            GeofenceManager.requestLocationSettings(permissionResultCallback)
        } else {
            // The confirm action sets awaitingGeofenceRetry before leaving for app settings, so
            // onResume retries the permission check when the user returns. No onCancel is passed,
            // so cancel only closes the sheet.
            showConfigDialog(DialogConfig(
                type = DialogType.BOTTOM_SHEET_CONFIRMATION,
                title = geofencePermissionTitle,
                message = geofencePermissionBody,
                positiveText = geofencePermissionConfirmText,
                cancelText = geofencePermissionCancelText,
                onPositive = {
                    awaitingGeofenceRetry = true
                    openAppSettings()
                }
            ))
        }
    }

    /**
     * Taps that reach the root view hide the soft keyboard.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.setOnClickListener { v ->
            v.context.hideKeyboard(v.windowToken)
        }

        // distinctUntilChanged stops a repeated true from showing the prompt again. The choice
        // depends on the enum's declaration order through ordinal, and any other ordinal shows
        // nothing.
        baseViewModel.flagLiveData.distinctUntilChanged().also { liveData ->
            liveData.observe(viewLifecycleOwner, Observer<Boolean?> { isUpdated ->
                if (isUpdated == true) {
                    // 1: update required, 2: update suggested
                    when (DynamicTextSource.fetchConfig().upgradeRequirement("6.9.0").ordinal) {
                        1 -> showUpgradeRequiredDialog()
                        2 -> showUpgradeSuggestedDialog()
                    }
                }
            })
        }
    }


    override fun onResume() {
        super.onResume()
        if (!locationChecked) {
            val mainActivity = activity as? MainActivity
            // When the host is not MainActivity, the null falls to true and the bars are still
            // set. A MainActivity with barsLocked keeps its bars as they are.
            if (mainActivity?.let { !it.barsLocked } ?: true) {
                activity?.showHideBNBar(showBottomNavigation())
                activity?.showHideToolbar(false)
                activity?.showHideBadge(false)
            }
        }
        if (awaitingGeofenceRetry) {
            // The flag is cleared before the call, so the retry runs once per return from
            // settings.
            awaitingGeofenceRetry = false
            GeofenceManager.ensureLocationPermissions(null, permissionResultCallback,
                    WeakReference<Fragment>(this), false)
        }
        val viewModel = baseViewModel
        // HOURS.between counts whole hours: with a fetch 5 h 50 min ago and an expiry of 6, it
        // gives 5 and no refetch, and at 6 h it refetches. A null fetch time makes both ends now,
        // so the count is 0, and a refetch happens only if the expiry is 0 or less.
        val hoursSinceFetched = ChronoUnit.HOURS.between(
            DynamicTextSource.fetchConfig().lastFetchTimeStamp ?: org.threeten.bp.LocalDateTime.now(),
            org.threeten.bp.LocalDateTime.now())
        if (hoursSinceFetched >= DynamicTextSource.fetchConfig().configExpirationHour) {
            // The result goes to handler objects built with this view model; nothing here waits
            // for it.
            viewModel.configProvider.fetchConfig()
                .success(ConfigSuccessHandler(viewModel))
                .fail(ConfigFailureHandler(viewModel))
        }
    }

    /**
     * onDestroyViewCleanup runs after the framework teardown and the keyboard hide, and is the
     * hook for subclasses to release view state.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.windowToken?.let { token ->
            activity?.hideKeyboard(token)
        }
        onDestroyViewCleanup()
    }

    open fun onDestroyViewCleanup() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // resultCode is not checked, so any result for request 10123, a cancel included, leads to
        // the location settings check again.
        if (requestCode == 10123) {
            GeofenceManager.requestLocationSettings(permissionResultCallback)
        }
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
