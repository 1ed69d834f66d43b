/*
 * Builds the account screen out of two RecyclerView lists: a top menu that is rebuilt on every
 * distinct UI state, and a bottom list whose header row carries the loyalty card and CMS category
 * assets. onCreateView injects dependencies, scopes the view model, sends signed-out or guest
 * sessions to sign-in and observes uiStateLiveData. The observer derives the loyalty card values
 * once per fragment instance, guarded by loyaltyShown. If rewards exist the card is shown at once;
 * otherwise CMS assets are requested and the card appears when cmsResponse arrives.
 * updateLoyaltyView creates or refreshes the bottom adapter and, once per view (ordersObserved),
 * starts observing and fetching orders.
 */
package com.fenlatia.android.ui.navigation.account

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.viewModelScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.recyclerview.widget.SimpleItemAnimator
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.api.models.CMSAssetType
import com.fenlatia.android.api.models.CMSViewType
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.models.LoyaltyPointsView
import com.fenlatia.android.models.MenuItemView
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.adapters.account.AccountItemTypes.TypeFocusedMenuItem
import com.fenlatia.android.ui.adapters.account.AccountItemTypes.TypeHeader
import com.fenlatia.android.ui.adapters.account.AccountItemTypes.TypeMenuItem
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import com.fenlatia.android.viewmodels.account.AccountUiState
import com.fenlatia.android.viewmodels.account.AccountViewModel
import app.databinding.AccountToStoreLocatorDirections
import com.fenlatia.android.R
import app.account.UserSession
import app.account.UserStore
import analytics.core.PageContext
import app.customer.ConfigSource
import app.ui.binding.HomeLayoutBinding as FragmentAccountBinding
import app.elvetro.ui.BaseNavigationFragment
import app.account.navigation.AccountOrdersObserver
import app.account.navigation.KidLabelMapper
import app.account.navigation.NavigateToAccountClickListener
import app.account.navigation.NavigateToRewardsClickListener
import app.account.navigation.PlccApplyClickListener
import app.account.navigation.PlccWebViewClickListener
import app.account.menu.MenuItemAdapter
import app.util.formatTitle
import app.util.getLabel
import app.util.navigate
import app.util.setKeyboardVisible
import app.util.setVisible
import app.account.coroutines.OrderDetailsHandler
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.AccountActionClickListener
import unnamed.AccountNavigationClickListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale

class AccountFragment : BaseNavigationFragment() {

    /**
     * Assigned in onCreateView, so buildMenu, updateLoyaltyView and onSessionUpdated all depend on
     * onCreateView having run first.
     */
    lateinit var viewModel: AccountViewModel
    private lateinit var binding: FragmentAccountBinding
    /**
     * Replaced with a new adapter on every buildMenu call rather than updated in place.
     */
    private lateinit var menuAdapter: MenuItemAdapter
    /**
     * Set only in the customer branch of the state observer, then reused by the CMS branch and by
     * onResume.
     */
    private lateinit var loyaltyPointsView: LoyaltyPointsView
    /**
     * Created by the first updateLoyaltyView call and updated in place afterwards;
     * onSessionUpdated reads it, so that call has to come first.
     */
    lateinit var loyaltyAdapter: MenuItemAdapter
    /**
     * Category-type CMS assets last given to the loyalty list; onResume passes them again.
     */
    private var categories: List<CMSAssetsView> = ArrayList()
    /**
     * Set by updateLoyaltyView. Once true, the observer stops rebuilding the card and onResume
     * redraws it. It is not reset in onDestroyView.
     */
    private var loyaltyShown = false
    /**
     * Reset in onDestroyView because observers bound to viewLifecycleOwner go away with the view,
     * so the next view registers its own.
     */
    private var ordersObserved = false

    /**
     * Read from the dynamic config once, when the fragment instance is constructed, not once per
     * view.
     */
    val termsUrl: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_termsUrl)

    val privacyUrl: String = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_privacyUrl)

    /**
     * Filled by getViewModelComponent().inject(this) at the start of onCreateView.
     */
    @Inject
    lateinit var sessionManager: UserSession
    @Inject
    lateinit var userManager: UserStore

    /**
     * Reads the view model's current uiState value rather than the emitted state, and gives each
     * plain row a distinct index, 0 to 5, for AccountActionClickListener.
     */
    private fun buildMenu() {
        val items = arrayOf(
            // Your Orders
            MenuItemView(
                TypeFocusedMenuItem,
                ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_OrderMenuTitle),
                viewModel.uiStateLiveData.value?.ordersResponse?.let { response ->
                    val formatIn = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                    // Only the text before the first "T" is parsed as yyyy-MM-dd and reprinted as
                    // MM.dd.yyyy. The total uses the default locale, so 12.5 becomes "$12.50" with
                    // a dot locale. A null parse result falls back to the configured description.
                    val formatOut = SimpleDateFormat("MM.dd.yyyy", Locale.getDefault())
                    val date = formatIn.parse(response.dateOrdered.split("T").first())
                    date?.let { validDate ->
                        "Last Order ${String.format("$%.2f", response.orderTotal)} on ${formatOut.format(validDate)}"
                    }
                } ?: ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_OrderMenuDescription),
                R.drawable.ic_menu_orders_card,
                AccountActionClickListener(0, this)
            ),
            // Kids
            MenuItemView(
                TypeFocusedMenuItem,
                ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_KidsMenuTitle),
                viewModel.uiStateLiveData.value?.customer?.kids?.takeIf { it.isEmpty() }?.let {
                    // An empty kids list gives the configured description; a non-empty one gives
                    // the KidLabelMapper labels joined with ". ". A null customer or null kids
                    // list also falls back to the description.
                    ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_KidsMenuDescription)
                } ?: viewModel.uiStateLiveData.value?.customer?.kids?.joinToString(". ", transform = KidLabelMapper)
                ?: run { ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_KidsMenuDescription) },
                R.drawable.ic_menu_rewards_card,
                NavigateToRewardsClickListener
            ),
            // Store credit card
            if (viewModel.uiStateLiveData.value?.customer?.fenlatiaCard != null) {
                // A customer with a card gets the manage entry opening the web view; without a
                // card the apply entry is shown instead.
                MenuItemView(
                    TypeFocusedMenuItem,
                    ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_FenlatiaCreditCardManageTitle),
                    ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_FenlatiaCreditCardManageDescription),
                    R.drawable.ic_menu_payment_card,
                    PlccWebViewClickListener
                )
            } else {
                MenuItemView(
                    TypeFocusedMenuItem,
                    ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_FenlatiaCreditCardApplyTitle),
                    ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_FenlatiaCreditCardApplyDescription),
                    R.drawable.ic_menu_payment_card,
                    PlccApplyClickListener(this)
                )
            },
            // Account Settings
            MenuItemView(
                TypeFocusedMenuItem,
                ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_AccountSettingsMenuTitle),
                ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_AccountSettingsMenuDescription),
                R.drawable.ic_menu_my_account_card,
                NavigateToAccountClickListener
            ),
            // My Favorites
            MenuItemView(
                TypeMenuItem,
                ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_myFavorites),
                null,
                0,
                AccountActionClickListener(1, this)
            ),
            // Find A Store
            MenuItemView(
                TypeMenuItem,
                ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_FindAStoreMenuTitle),
                null,
                0,
                AccountActionClickListener(2, this)
            ),
            // Privacy Policy
            MenuItemView(
                TypeMenuItem,
                ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_PrivacyPolicyMenuTitle),
                null,
                0,
                AccountActionClickListener(3, this)
            ),
            // Terms & Conditions
            MenuItemView(
                TypeMenuItem,
                ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_TermsConditionsMenuTitle),
                null,
                0,
                AccountActionClickListener(4, this)
            ),
            // Sign Out
            MenuItemView(
                TypeMenuItem,
                ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountMain_SignOutMenuTitle),
                null,
                0,
                AccountActionClickListener(5, this)
            )
        ).toList()
        // The top menu carries no CMS assets, so it gets an empty list.
        menuAdapter = MenuItemAdapter(items, ArrayList())
        setVisible(binding.menuOptionsContainer, true)
        binding.topList.adapter = menuAdapter
    }

    /**
     * The single header row is titled with the formatted "account" label plus a trailing comma. It
     * passes the session locale in two argument slots and uses StoreLocatorClickListener for
     * clicks.
     */
    private fun updateLoyaltyView(
        loyaltyPointsView: LoyaltyPointsView,
        cmsAssets: List<CMSAssetsView>
    ) {
        // Header row carrying the loyalty card
        val secondSection = arrayOf(
            MenuItemView(
                TypeHeader,
                "${formatTitle(getLabel("account"))},",
                sessionManager.getLocale(),
                0,
                StoreLocatorClickListener,
                sessionManager.getLocale(),
                loyaltyPointsView
            )
        ).toList()

        // Stable ids are set only when the adapter is created. RecyclerView rejects changing that
        // flag once the adapter has registered observers, which happens when it is attached.
        if (!::loyaltyAdapter.isInitialized) {
            loyaltyAdapter = MenuItemAdapter(secondSection, cmsAssets).apply {
                assetSelectedListener = { assetsView, _ ->
                    this@AccountFragment.navigateToAsset(assetsView)
                }
            }
            loyaltyAdapter.setHasStableIds(true)
        } else {
            // Later calls swap both lists on the existing adapter and notify change ranges
            // starting at row 0, so existing view holders rebind instead of being recreated.
            loyaltyAdapter.menuItemsList = secondSection
            loyaltyAdapter.notifyItemRangeChanged(0, secondSection.size)
            loyaltyAdapter.assetCategoriesList = cmsAssets
            loyaltyAdapter.notifyItemRangeChanged(0, loyaltyAdapter.menuItemsList.size)
        }

        (binding.bottomList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Change animations are switched off just above, so the repeated range-change
        // notifications redraw the card without a cross-fade. The cast requires the list's
        // animator to be a SimpleItemAnimator.
        binding.bottomList.adapter = loyaltyAdapter

        loyaltyShown = true

        // Everything below runs at most once per view, even though onResume calls this method
        // again.
        if (ordersObserved) return
        ordersObserved = true

        viewModel.run {
            // distinctUntilChanged keeps equal order emissions from re-triggering
            // AccountOrdersObserver, which is bound to the view lifecycle.
            ordersLiveData.distinctUntilChanged().observe(viewLifecycleOwner, AccountOrdersObserver(this@AccountFragment))

            // Orders are fetched here only when the session is not a guest's.
            if (!sessionManagerDao.isGuest()) {
                // Launched in the view model's scope, so the fetch outlives the view and ends only
                // when the view model is cleared.
                viewModelScope.launch {
                    getOrders()
                }
            }
        }
    }

    fun openAccountSettings() {
        // An action-only direction carries no arguments; the destination comes from the fixed id
        // alone.
        navigate(ActionOnlyNavDirections(2131361857))
    }

    override fun navigateToStore(
        storeId: String,
        storeName: String?,
        storeDistance: String?,
        useCurrentLocation: Boolean,
        isPickerOnly: Boolean,
        storeType: StoreLocatorType
    ) {
        // The single-store selector is tracked only when both the current location is used and the
        // screen is picker-only.
        if(useCurrentLocation && isPickerOnly){
            trackSingleStoreSelector()
        }
        // The store id, name, distance, type and location flag are all forwarded unchanged to the
        // store locator.
        val action = AccountToStoreLocatorDirections(storeType, useCurrentLocation, storeId, storeName, storeDistance, false)
        navigate(action)
        // The keyboard is hidden after navigating, on the host activity if one is attached.
        activity?.setKeyboardVisible(false)
    }

    /**
     * Requires loyaltyAdapter to exist, since it is lateinit. If there is no header row, nothing
     * is updated or notified.
     */
    override fun onSessionUpdated() {
        // Only the header row carries elvetro sessions. The whole range is refreshed so the card
        // redraws.
        loyaltyAdapter.menuItemsList.firstOrNull { it.itemType == TypeHeader }?.let { menuItem ->
            menuItem.elvetroSessions = viewModel.getUserModel().elvetroSessions
            loyaltyAdapter.notifyItemRangeChanged(0, loyaltyAdapter.itemCount)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Injection has to come first, because modelFactory and sessionManager are used right
        // below.
        getViewModelComponent().inject(this)
        binding = FragmentAccountBinding.inflate(inflater, container, false).apply {
            // Scoped to this fragment through modelFactory, so the same view model instance
            // survives view recreation.
            viewModel = ViewModelProviders.of(this@AccountFragment, modelFactory)[AccountViewModel::class.java]
        }.apply {
            currentVersionLabel.text = getString(R.string.version_name, "6.9.0")
        }

        // A signed-out session, or a guest's, opens sign-in flagged as the account flow and
        // finishes the main task's activities.
        if(!sessionManager.isSignedIn() || sessionManager.isGuest()) {
            // Open the sign-in screen and close the main screen
            val intent = Intent(requireActivity(), AuthenticationActivity::class.java)
            intent.putExtras(Bundle().apply {
                putBoolean(LoginFlow.IS_ACCOUNT.name, true)
            })
            startActivity(intent)
            val activity = activity as? MainActivity
            // The safe cast makes the finish a no-op when the host is not MainActivity. The rest
            // of onCreateView still runs after sign-in is started.
            activity?.finishAffinity()
        }

        // Only states that differ by equals reach the observer, and the observer stops with the
        // view.
        viewModel.uiStateLiveData.distinctUntilChanged().observe(viewLifecycleOwner, object : Observer<AccountUiState> {
            override fun onChanged(state: AccountUiState) {
                // The menu is rebuilt on every state, even after the loyalty card has been shown.
                buildMenu()
                state.customer?.let {
                    if(!loyaltyShown) {
                        val email = it.email
                        val customerLoyalty = it.loyalty
                        // The saved user's expiration is compared with that of the first available
                        // reward. If none is saved or the two differ, the new one is stored and
                        // featuredReward is set. Otherwise nothing changes.
                        val user = userManager.getUser(email)
                        var featuredReward = false
                        customerLoyalty.availableRewards?.firstOrNull()?.expiration?.let{ latestRewardExpirationDate ->
                            user.latestRewardExpirationDate?.let{
                                if(user.latestRewardExpirationDate!!.compareTo(latestRewardExpirationDate) == 0) {
                                    //Expiration date is the same no need to change loyalty points value
                                } else {
                                    // Featured Reward
                                    user.latestRewardExpirationDate = latestRewardExpirationDate
                                    userManager.saveUser(email, user)
                                    featuredReward = true
                                }
                            } ?: run {
                                //Featured Reward
                                user.latestRewardExpirationDate = latestRewardExpirationDate
                                userManager.saveUser(email, user)
                                featuredReward = true
                            }
                        }
                        // Rewards times 10, counting one fewer when featured. For example, 3
                        // rewards give 30, or 20 when featured. With no rewards featuredReward
                        // stays false, because there is no first expiration.
                        val availablePointsReward = ((if (featuredReward) (it.loyalty.availableRewards?.size ?: 0)-1 else (it.loyalty.availableRewards?.size ?: 0)) * 10)

                        val memberSince = it.memberSince
                        // The mask characters are stripped from the formatted digits; an empty
                        // result gives null details.
                        val maskedCardNumber = it.fenlatiaCard?.formattedLastDigits()?.replace("•••", "")
                        // The config text must parse as an integer, or toInt throws
                        // NumberFormatException.
                        val loyaltyMaxPoints = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountScreen_loyaltyPointsMaxPoints).toInt()
                        val totalAvailablePoints = customerLoyalty.totalAvailablePoints?.toInt() ?: 0

                        var totalPointsLeftToGo = loyaltyMaxPoints - totalAvailablePoints
                        val creditCardTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountScreen_loyaltyCardTitle)

                        // A featured reward fills the bar to the maximum; otherwise it shows the
                        // available points, or 0 when these are null.
                        val current = if (featuredReward) loyaltyMaxPoints.toFloat()
                            else customerLoyalty.totalAvailablePoints?.toFloat() ?: 0.0f
                        val max = loyaltyMaxPoints.toFloat()
                        val viewDetailsText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountScreen_loyaltyPointsViewDetails)

                        val myBalanceText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountScreen_loyaltyPointsBalance)

                        val memberSinceFormat = ConfigSource.instance.fetchConfig().getText(
                            DynamicTextKey.Screen_AccountScreen_loyaltyPointsMemberSince)
                        val subTitleText = String.format(memberSinceFormat, memberSince)

                        val toMaxPointsFormat = ConfigSource.instance.fetchConfig().getText(
                            DynamicTextKey.Screen_AccountScreen_loyaltyPointsDifference)

                        // Uses the raw config text for the maximum, not the parsed integer.
                        val maxPointsIndicator = String.format(toMaxPointsFormat, ConfigSource.instance.fetchConfig().getText(
                            DynamicTextKey.Screen_AccountScreen_loyaltyPointsMaxPoints))

                        val details = maskedCardNumber?.takeIf { it.isNotEmpty() }?.let { card ->
                            val cardCharactersFormat = ConfigSource.instance.fetchConfig().getText(
                                DynamicTextKey.Screen_AccountScreen_loyaltyPointsFenlatiaCardholder)
                            String.format(cardCharactersFormat, card)
                        }

                        val availableRewardsError = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountScreen_rewardsEmptyTitle)
                        // A null rewards list counts as empty and hides the button.
                        val showButton = customerLoyalty.availableRewards?.isNotEmpty() ?: false

                        val toRewardsFormat = ConfigSource.instance.fetchConfig().getText(
                            DynamicTextKey.Screen_AccountScreen_loyaltyPointsToRewards)

                        // The negative check wins over featured. For example, max 200 and 120
                        // points give 80, 250 points give 0, and featured with points under the
                        // maximum gives 150.
                        totalPointsLeftToGo = (if (totalPointsLeftToGo < 0) 0 else if (featuredReward) 150 else totalPointsLeftToGo)
                        val toRewards = String.format(toRewardsFormat, totalPointsLeftToGo)

                        val availableRewards = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountScreen_rewardsCardTitle)
                        val availableRewardsCount = availablePointsReward.toString()
                        val availablePoints = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountScreen_rewardsCardSubTitle)
                        val buttonText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_AccountScreen_rewardsCardButtonTitle)

                        loyaltyPointsView =
                            LoyaltyPointsView(
                                creditCardTitle,
                                current,
                                max,
                                toRewards,
                                subTitleText,
                                availableRewardsError,
                                myBalanceText,
                                details,
                                availableRewards,
                                availableRewardsCount,
                                viewDetailsText,
                                maxPointsIndicator,
                                availablePoints,
                                showButton,
                                loyaltyRewardsButtonTitle = buttonText,
                                animateRewards = featuredReward,
                                loyaltyRewardedValue = 10
                            )

                        // Without rewards the card is not shown yet; it waits for the CMS response
                        // handled below.
                        if(!loyaltyPointsView.hasAvailableRewards) {
                            viewModel.run {
                                viewModelScope.launch {
                                    getCmsAssets(CMSViewType.AccountPage.name)
                                }
                            }
                        }
                        // The two click targets pass indices 0 and 1 to the same listener type.
                        loyaltyPointsView.onClick = AccountNavigationClickListener(0, this@AccountFragment)
                        loyaltyPointsView.onShopNowClicked = AccountNavigationClickListener(1, this@AccountFragment)
                        if(loyaltyPointsView.hasAvailableRewards) {
                            // With rewards the card is shown at once, with no categories.
                            updateLoyaltyView(loyaltyPointsView, ArrayList())
                            loyaltyShown = true
                        }
                    }
                }
                // Without available rewards the loyalty card is shown with the CMS categories
                state.cmsResponse?.let {
                    if(!loyaltyShown) {
                        // Runs only while the card is unshown, so with rewards present the CMS
                        // response is ignored.
                        categories = it.assetViews.filter { asset -> asset.assetType == CMSAssetType.Category }.toMutableList()
                        updateLoyaltyView(loyaltyPointsView, categories)
                    }
                }
            }
        })
        viewModel.run {
            // Requested on every onCreateView for the session's store id; the result goes to an
            // OrderDetailsHandler wrapping the view model.
            orderProvider.getCustomerOrderDetails(sessionManagerDao.getStoreId())
                .success(OrderDetailsHandler(this))
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Redraws the card with the last categories; updateLoyaltyView skips re-registering the
        // orders observer within the same view.
        if (loyaltyShown) {
            updateLoyaltyView(loyaltyPointsView, categories)
        }
    }

    /**
     * Tags this screen as the account page for analytics.
     */
    override fun getPageContext(): PageContext = PageContext(MainPage.Account)

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the next view register its own orders observer and fetch.
        ordersObserved = false
    }

}
