package app.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.models.DeepLinkType
import com.fenlatia.android.models.DeeplinkEvent
import com.fenlatia.android.models.OfferModel
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.navigation.NavigationType
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.address2.generateDeviceId
import app.address2.NavigationDestination
import app.elvetro.ui.OfferDialogHandler
import app.viewmodel.tasks.OfferApplier
import kotlinx.coroutines.launch

/**
 * Deep link navigation handler.
 * Navigates to target screens and applies offers passed along with the navigation.
 */
class DeepLinkNavigator(
    val activity: FragmentActivity
) {

    /**
     * Build Bundle with destination-specific arguments.
     * Maps NavigationDestination properties to navController.navigate() bundleOf() structure.
     * @param destination A NavigationDestination
     * @param imageUrl Image URL (only used for PDP navigation)
     * @param isSharedFavorites Whether this is shared favorites (only used for favorites navigation)
     */
    fun buildArguments(
        destination: NavigationDestination,
        imageUrl: String = "",
        text: String = "",
        subText: String = "",
        isSharedFavorites: Boolean = false
    ): Bundle {
        // Types without a branch, such as HOME, CART or CDP, get an empty bundle. PDP fills the
        // fields it is not given with blanks, editMode false and quantity 1.
        return when (destination.navigationType) {
            NavigationType.PDP -> bundleOf(
                "uri" to destination.providedUrl,
                "productId" to destination.productId,
                "productImageURL" to imageUrl.ifEmpty { "" },
                "editMode" to false,
                "brand" to "",
                "productName" to "",
                "cartItemId" to "",
                "productQuantity" to 1,
                "selectedUpc" to "",
                "productPrice" to "",
                "productMSRP" to ""
            )

            NavigationType.PLP -> bundleOf(
                "categoryId" to destination.categoryId,
                "uri" to destination.providedUrl,
                "filtersMap" to destination.filters,
                "boostIds" to destination.boostIds,
                "categoryName" to "",
                "categorySubheading" to "",
                "categorySearchValue" to "",
                "searchEnabled" to false,
                "parentCategoryName" to "",
                "bopisEnabled" to false,
                "plpImageIsDark" to false,
                "plpImageUrl" to null
            )

            // Same keys as PLP. Only categorySearchValue, taken from the query, and
            // searchEnabled true differ.
            NavigationType.PLP_SEARCH -> bundleOf(
                "categoryId" to destination.categoryId,
                "uri" to destination.providedUrl,
                "filtersMap" to destination.filters,
                "boostIds" to destination.boostIds,
                "categoryName" to "",
                "categorySubheading" to "",
                "categorySearchValue" to destination.query,
                "searchEnabled" to true,
                "parentCategoryName" to "",
                "bopisEnabled" to false,
                "plpImageIsDark" to false,
                "plpImageUrl" to null
            )

            NavigationType.FAVORITES, NavigationType.SHARED_FAVORITES -> bundleOf(
                "heartsId" to destination.heartsId,
                "isSharedFavorites" to isSharedFavorites
            )

            // Same arguments as FAVORITES, so both screens receive identical keys.
            NavigationType.MY_SAVED_ITEMS -> bundleOf(
                "heartsId" to destination.heartsId,
                "isSharedFavorites" to isSharedFavorites
            )

            // The same tab value is hard-coded again in navigate(), so both places must change
            // together.
            NavigationType.SHOP_DEALS -> bundleOf(
                "selectedTab" to 2
            )

            else -> bundleOf()
        }
    }

    /**
     * Navigate to a screen, applying an offer first if one is given.
     * If offerId is blank (default), no offer is applied.
     * @param navType Type of screen to navigate to
     * @param offerId Optional offer ID (blank to skip applying an offer)
     * @param deeplinkEvent What triggered this navigation (default: CMS)
     * @param destinationId Navigation destination ID to use, or -1 if unknown
     * @param bundle Arguments bundle to pass to destination, defaults to empty bundle
     * @param userStatus User status for context data
     */
    fun navigate(
        navType: NavigationType,
        offerId: String = "",
        deeplinkEvent: DeeplinkEvent = DeeplinkEvent.CMS,
        destinationId: Int = -1,
        bundle: Bundle = bundleOf(),
        directNavigation: Boolean = false,
        userStatus: ContextData.UserStatus = ContextData.UserStatus.Registered
    ) {
        // If the host is not MainActivity, the call does nothing: no offer is applied and no
        // navigation happens.
        val mainActivity = activity as? MainActivity ?: return

        // Whitespace-only ids count as blank and skip the offer.
        if (offerId.isNotBlank()) {
            // For analytics, SHOP_DEALS reports Shop and both PLP types report PLP. Types not listed
            // fall back to Home.
            val offerModel =
                OfferModel(
                    deeplinkEvent = deeplinkEvent,
                    offerId = offerId,
                    page = when (navType) {
                        NavigationType.HOME -> ContextData.FromPage.Home
                        NavigationType.ACCOUNT_LOYALTY -> ContextData.FromPage.Account
                        NavigationType.CART -> ContextData.FromPage.Cart
                        NavigationType.SHOP -> ContextData.FromPage.Shop
                        NavigationType.SHOP_DEALS -> ContextData.FromPage.Shop
                        NavigationType.PLP -> ContextData.FromPage.PLP
                        NavigationType.PLP_SEARCH -> ContextData.FromPage.PLP
                        NavigationType.PDP -> ContextData.FromPage.PDP
                        NavigationType.CDP -> ContextData.FromPage.CDP
                        NavigationType.FAVORITES -> ContextData.FromPage.Favorites
                        else -> ContextData.FromPage.Home
                    },
                    userId = mainActivity.sessionManager.getCustomerId(),
                    userStatus = userStatus,
                    isInAppOffer = mainActivity.deepLinkSessionManager.type == DeepLinkType.CMS,
                    onOfferAdded = OfferDialogHandler(mainActivity)
                )
            // The offer runs in a coroutine on viewModelScope. Navigation below therefore proceeds
            // without waiting for the offer, and the offer stops if the view model is cleared.
            with(mainActivity.viewModel) {
                val storeId = sessionManager.getCustomerId()
                val deviceId = generateDeviceId()
                viewModelScope.launch {
                    OfferApplier(
                        this@with,
                        storeId,
                        offerModel,
                        deviceId
                    ).also { it.scope = this }.applyOffer()
                }
            }
        }
        when (navType) {

            // These tab types ignore bundle and destinationId.
            NavigationType.HOME -> mainActivity.openHome()
            NavigationType.ACCOUNT_LOYALTY -> mainActivity.openAccount()
            NavigationType.CART -> mainActivity.openCart()
            NavigationType.SHOP -> mainActivity.openShop()

            // The passed bundle is ignored here; the tab is always fixed.
            NavigationType.SHOP_DEALS -> {
                mainActivity.navigateToId(
                    R.id.couponFragment,
                    bundleOf("selectedTab" to 2)
                )
            }

            // A destinationId of -1 means none was given, so the default PLP destination is used.
            NavigationType.PLP,
            NavigationType.PLP_SEARCH -> {
                // Use provided destination ID if available
                if (destinationId != -1) {
                    // When navController or its value is null, nothing happens and nothing is
                    // reported.
                    mainActivity.navControllerLiveData?.value?.navigate(destinationId, bundle)
                } else {
                    mainActivity.navigateToId(R.id.plp, bundle)
                }
            }

            NavigationType.PDP -> {
                // Any failure, including a missing bottom navigation view, is logged and
                // swallowed. The caller gets no signal.
                try {
                    val bottomNav =
                        mainActivity.findViewById<BottomNavigationView>(R.id.bottom_navigation)
                    // Pick the PDP action that belongs to the selected tab
                    val actionId = when (bottomNav.selectedItemId) {
                        // Tabs without a dedicated action, such as cart, use the global PDP
                        // action.
                        R.id.accountFragment -> R.id.action_accountFragment_to_pdpFragment
                        R.id.homeFragment -> R.id.action_homeFragment_to_pdpFragment
                        R.id.favoritesFragment -> R.id.action_favoritesFragment_to_pdpFragment
                        R.id.shopFragment -> R.id.action_shopFragment_to_pdpFragment
                        else -> R.id.action_global_pdpFragment
                    }
                    mainActivity.navControllerLiveData?.value?.navigate(actionId, bundle)
                } catch (e: Exception) {
                    timber.log.Timber.e("Error when attempting to navigate to PDP = $e")
                }
            }

            // Same rule as PLP: -1 falls back to the default CDP destination.
            NavigationType.CDP -> {
                // Use provided destination ID if available
                if (destinationId != -1) {
                    mainActivity.navControllerLiveData?.value?.navigate(destinationId, bundle)
                } else {
                    mainActivity.navigateToId(R.id.cdp, bundle)
                }
            }

            NavigationType.FAVORITES -> {
                mainActivity.selectFavorites(bundle = bundle)
            }

            NavigationType.MY_SAVED_ITEMS -> {
                // Opened once the favorites tab has been selected
                mainActivity.pendingNavigationId = R.id.mySavedItemsFragment
                mainActivity.pendingNavigationArgs = bundle
                mainActivity.selectNavItem(R.id.favoritesFragment)
            }
            NavigationType.ORDER_HISTORY -> {
                mainActivity.navigateToId(R.id.orderHistoryFragment, bundle)
            }

            // Both open in the selected tab, through its global actions.
            NavigationType.STORE_LOCATOR -> {
                mainActivity.navigateToId(R.id.action_global_storeLocatorFragment,
                        bundleOf("type" to StoreLocatorType.FindAStore))
            }
            NavigationType.SHARED_FAVORITES -> {
                mainActivity.navigateToId(R.id.action_global_sharedFavoritesFragment, bundle)
            }

            else -> {
                // Only logged. An offer for this type may already have been launched above.
                timber.log.Timber.d("Unknown route")
            }
        }
    }
}
