/*
 * Hosts the app's bottom-navigation tabs, with one NavHostFragment per navigation graph. Only the
 * selected tab's host is attached, and its NavController is published through
 * navControllerLiveData. The selection, reselection and back-stack listeners share mutable Ref
 * holders and that LiveData with onCreate, so each sees the same selected tag and started flag.
 * The open* methods store a pending destination and bundle, then simulate a tap on a menu item so
 * that the normal selection path runs. A chain of MotionLayout transitions animates the cart
 * badge, and isCartAnimating stays set for the whole chain. New intents carrying geofence arrival
 * extras move a stored order session from in transit to arrived.
 */
package com.fenlatia.android.ui

import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.SparseArray
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.MergeAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.adobe.marketing.mobile.MobileCore
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.RenderMode
import com.fenlatia.android.FenlatiaApp
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.Action
import analytics.core.AnalyticsTracker
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.analytics.callbacks.AnalyticsCallback
import com.fenlatia.android.api.models.RenderType
import com.fenlatia.android.config.DynamicTextKey
import app.customer.ConfigSource
import app.account.DeepLinkStore
import app.account.UserSession
import app.account.UserStore
import com.fenlatia.android.models.CategoryPageModel
import com.fenlatia.android.models.ElvetroState
import com.fenlatia.android.models.DeeplinkEvent
import com.fenlatia.android.navigation.BackStackListener
import com.fenlatia.android.navigation.NavigationReselectionListener
import app.ui.NavigationSelectionListener
import com.fenlatia.android.ui.navigation.NavigationType
import app.address2.LocationPermissions
import com.fenlatia.android.utils.geofence.FenlatiaGeoStoreBroadcastReceiver
import app.geofence.GeofenceManager
import com.fenlatia.android.viewmodels.MainViewModel
import com.fenlatia.android.viewmodels.OrdersViewModel
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import app.util.ViewUtils
import app.elvetro.ui.BackPressHandler
import app.elvetro.ui.CartObserver
import app.elvetro.ui.DeeplinkNavigator
import app.elvetro.ui.CategoryNavigationObserver
import app.elvetro.ui.ElvetroObserver
import app.elvetro.ui.ElvetroFragment
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.android.synthetic.main.activity_main.*
import sdk.core.e

/**
 * The injected lateinit fields are set only by the inject(this) call at the start of onCreate, and
 * any read before that throws.
 */
class MainActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate, so calling showMainLottie before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mainLottie: LottieAnimationView

    /**
     * Built on first access, which is the initGeofencing call in onCreate. Request code 0 with
     * FLAG_UPDATE_CURRENT means a rebuild with an equal intent reuses the same PendingIntent and
     * replaces its extras.
     */
    private val geofencePendingIntent: PendingIntent by lazy {
        val intent = Intent(this, FenlatiaGeoStoreBroadcastReceiver::class.java)
        intent.action = "MainActivity.fenlatia.action.ACTION_GEOFENCE_EVENT"
        PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    /**
     * Holds the controller of the currently selected tab. It stays null until onCreate assigns it,
     * and while it is null navigateToId and onSupportNavigateUp do nothing.
     */
    var navControllerLiveData: LiveData<NavController>? = null
    @Inject
    lateinit var modelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var sessionManager: UserSession
    @Inject
    lateinit var userManager: UserStore
    @Inject
    lateinit var deepLinkStore: DeepLinkStore
    lateinit var viewModel: MainViewModel
    /**
     * True from the start of the open_from_middle animation until DelayedCartAction with action 1
     * clears it. suppressCartRefresh and barsLocked both expose it.
     */
    private var isCartAnimating: Boolean = false
    /**
     * Filled by updateCartBadge when openCart is true, in place of running the animation; it is
     * read back through the hasPendingCartAction group of properties.
     */
    private var pendingCartOpen: Boolean = false
    private var pendingCartCount: Int = 0
    private var pendingImageUrl: String = ""
    /**
     * A value of -1 and an empty bundle mean no pending destination; each open* call overwrites
     * both, using these defaults when its arguments are omitted.
     */
    private var pendingNavId: Int = -1
    private var pendingBundle: Bundle = bundleOf()
    /**
     * Records the last menu id passed to selectNavItem.
     */
    private var pendingNavTarget: Int = -1
    /**
     * Remembers the LiveData observed by the previous navigateToCategory call so the next call can
     * detach it, leaving at most one CategoryNavigationObserver active.
     */
    private var categoryNavigationSource: LiveData<*>? = null

    // The names CartObserver gives the cart badge state above and the calls on it.
    val suppressCartRefresh get() = isCartAnimating
    /**
     * Delegating to the property reference makes reads and writes go straight to pendingCartOpen.
     */
    var hasPendingCartAction by ::pendingCartOpen
    val pendingCartActionTarget get() = pendingCartCount
    val pendingCartActionData get() = pendingImageUrl
    fun performCartAction(itemCount: Int, productImageUrl: String, retryFlag: Boolean) = updateCartBadge(itemCount, productImageUrl, retryFlag)
    fun refreshCartState() = updateCartCount()

    // The names the other screens and helpers give MainActivity's state and calls.
    val ordersViewModel: OrdersViewModel by lazy { ViewModelProvider(this, modelFactory).get(OrdersViewModel::class.java) }
    val deepLinkSessionManager get() = deepLinkStore
    val navBarAdapter get() = adapter
    val offerTitle get() = celebrationTitle
    val offerPrimaryText get() = celebrationConfirmation
    val barsLocked get() = isCartAnimating
    var reRoutedMenuViewId by ::pendingNavTarget
    var pendingNavigationId by ::pendingNavId
    var pendingNavigationArgs by ::pendingBundle
    fun currentUserStatus() = getUserStatus()
    fun navigateToId(id: Int, bundle: Bundle) = navControllerLiveData?.value?.navigate(id, bundle)
    fun navigate(navigationType: NavigationType, categoryId: String, bundle: Bundle,
                 userStatus: ContextData.UserStatus, categoryPosition: Int) =
            navigateToCategory(navigationType, categoryId, bundle = bundle, userStatus = userStatus, index = categoryPosition)

    /**
     * navBarDrawer must carry a BottomSheetBehavior in its layout params; otherwise
     * BottomSheetBehavior.from throws IllegalArgumentException.
     */
    fun setDrawerState(state: Int = BottomSheetBehavior.STATE_EXPANDED) {
        BottomSheetBehavior.from<View>(navBarDrawer).state = state
    }

    /**
     * Subscribes a fresh observer to the category page and then requests the category, so the
     * observer receives the loaded page together with the navigation arguments captured here.
     */
    fun navigateToCategory(navigationType: NavigationType, categoryId: String, offerId: String = "",
                           deeplinkEvent: DeeplinkEvent = DeeplinkEvent.CMS, bundle: Bundle,
                           addToBackStack: Boolean = false,
                           userStatus: ContextData.UserStatus = ContextData.UserStatus.Registered,
                           index: Int = -1) {
        // set once the observer is attached, before the new category is requested
        val observerAttached = Ref.BooleanRef()
        observerAttached.element = false
        // Without this, observers from earlier calls would also fire on the new category load.
        categoryNavigationSource?.removeObservers(this)
        // distinctUntilChanged wraps the source in a new LiveData, so a repeated identical page
        // value is not redelivered to this observer.
        val categoryPage = viewModel.categoryPage.distinctUntilChanged()
        categoryNavigationSource = categoryPage
        // If the source already holds a value and this activity is started, LiveData can deliver
        // that value during observe, while observerAttached is still false.
        categoryPage
                .observe(this, CategoryNavigationObserver(this, observerAttached, navigationType, bundle, offerId,
                        deeplinkEvent, index, addToBackStack, userStatus))
        // Any emission after this point, including the result of the load below, sees the flag as
        // true.
        observerAttached.element = true
        // The request uses the id with an empty second field and the PLP render type.
        viewModel.loadCategory(CategoryPageModel(categoryId, "", RenderType.PLP))
    }

    /**
     * The animation loops at 0.9 speed with hardware rendering and a hardware layer, and nothing
     * in this class stops it.
     */
    fun showMainLottie(animationRes: Int = R.raw.main_animation) {
        mainLottie.apply {
            ViewUtils.setVisible(this, true)
            setAnimation(animationRes)
            speed = 0.9f
            loop(true)
            setRenderMode(RenderMode.HARDWARE)
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            playAnimation()
        }
    }

    /**
     * The pending values are stored before the simulated tap so the selection path triggered by
     * selectNavItem can read them through pendingNavigationId and pendingNavigationArgs.
     */
    fun openAccount(navId: Int = -1, bundle: Bundle = bundleOf()) {
        pendingNavId = navId
        pendingBundle = bundle
        selectNavItem(R.id.account)
    }

    fun openCart(navId: Int = -1, bundle: Bundle = bundleOf()) {
        // These keys and the event list are sent with the cart_open action before the tab switch.
        val contextData = mapOf(
                "linkInfo.cta" to "Cart",
                "linkInfo.name" to "Cart",
                "linkInfo.tap" to "1",
                "linkInfo.checkout_tap" to "1",
                "linkInfo.screen_name" to ContextData.FromPage.Cart.name,
                "&&events" to "event28,scOpen,event29")
        // LinkedHashMap keeps insertion order, and the app fields added second would overwrite any
        // equal key, but none of the keys overlap.
        val data = LinkedHashMap<String, String>()
        data.putAll(contextData)
        data.putAll(mapOf("app.name" to "com.example.shop", "app.version" to "6.9.0"))
        MobileCore.trackAction(Action.cart_open.name, data)
        pendingNavId = navId
        pendingBundle = bundle
        selectNavItem(R.id.cart)
    }

    fun openShop(navId: Int = -1, bundle: Bundle = bundleOf()) {
        pendingNavId = navId
        pendingBundle = bundle
        selectNavItem(R.id.shop)
    }

    fun openHome(navId: Int = -1, bundle: Bundle = bundleOf()) {
        pendingNavId = navId
        pendingBundle = bundle
        selectNavItem(R.id.home)
    }

    fun selectFavorites(navId: Int = -1, bundle: Bundle = bundleOf()) {
        pendingNavId = navId
        pendingBundle = bundle
        selectNavItem(R.id.favorite)
    }

    fun openStores(navId: Int = -1, bundle: Bundle = bundleOf()) {
        pendingNavId = navId
        pendingBundle = bundle
        selectNavItem(R.id.stores)
    }

    /**
     * Reads the cart total already held in cartLiveData and shows it reduced by itemCount, so the
     * badge can later count up to the full total. For example, a total of 5 with itemCount 2 shows
     * 3 until the listener writes 5 mid-transition. A total of 0 or no value only hides the badge.
     */
    fun updateCartBadge(itemCount: Int, productImageUrl: String, openCart: Boolean) {
        val count =viewModel.cartLiveData.value?.cartCount ?: 0
        if (count > 0) {
            menu_badge_cart_count_text_view
                    .apply { text = (count - itemCount).toString() }
                    .also { ViewUtils.setBottomNavigationVisible(this, true) }
                    .also { ViewUtils.setCartImageVisible(this, false) }
            cartProductImage.also {
                ViewUtils.loadImage(it, productImageUrl)
            }
            // Each call installs a new listener holding this call's total, replacing any earlier
            // one.
            bottomNavigationContainer.setTransitionListener(CartTransitionListener(count))
            // When openCart is true, nothing is animated and the arguments are kept as a pending
            // cart action instead.
            if (!openCart) {
                bottomNavigationContainer.setTransition(R.id.open_from_middle)
                bottomNavigationContainer.transitionToEnd()
                isCartAnimating = true
            } else {
                pendingCartOpen = openCart
                pendingCartCount = itemCount
                pendingImageUrl = productImageUrl
            }
        } else {
            ViewUtils.setVisible(menu_badge_cart_count_text_view, false)
        }
    }

    /**
     * Runs one delayed step of the badge animation chain: action 0 starts edge_transition, and
     * action 1 ends the chain by restoring bottom navigation visibility from the current
     * ElvetroFragment, hiding the cart image, refreshing the cart and clearing isCartAnimating.
     * Any other action value does nothing. As a nested class it reaches the activity only through
     * listener.outer.
     */
    class DelayedCartAction(val action: Int, val listener: CartTransitionListener) : Runnable {
        override fun run() {
            when (action) {
                0 -> {
                    listener.outer.bottomNavigationContainer.setTransition(R.id.edge_transition)
                    listener.outer.bottomNavigationContainer.transitionToEnd()
                }
                1 -> {
                    ViewUtils.setBottomNavigationVisible(listener.outer, listener.outer.getNavHost().showBottomNavigation())
                    listener.outer.getNavHost()
                    ViewUtils.setCartImageVisible(listener.outer, false)
                    listener.outer.refreshCart()
                    listener.outer.isCartAnimating = false
                }
            }
        }
    }

    /**
     * Drives the badge animation from MotionLayout callbacks. A transition completing at
     * restore_from_middle schedules the final step, one ending at restore_from_edge schedules
     * edge_transition, and any other end state starts restore_transition.
     */
    inner class CartTransitionListener(val count: Int) : MotionLayout.TransitionListener {
        val outer: MainActivity
            get() = this@MainActivity

        override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}

        override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {}

        override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {
            // Only near the midpoint of a transition that started at open_from_edge is the badge
            // switched from the reduced number to the full total. Several frames may fall inside
            // this window, and each writes the same text.
            if (progress > 0.48f && progress < 0.52 && startId == R.id.open_from_edge) {
                menu_badge_cart_count_text_view.text = count.toString()
            }
        }

        override fun onTransitionCompleted(motionLayout: MotionLayout?, endId: Int) {
            when (endId) {
                R.id.restore_from_middle -> {
                    // The handler binds to the calling thread's looper, which is the UI thread for
                    // MotionLayout callbacks, and the step runs after 500 ms.
                    Handler().postDelayed(DelayedCartAction(1, this), 500);
                }
                R.id.restore_from_edge -> {
                    Handler().postDelayed(DelayedCartAction(0, this), 500);
                }
                else -> {
                    bottomNavigationContainer.setTransition(R.id.restore_transition)
                    bottomNavigationContainer.transitionToEnd()
                }
            }
        }
    }

    fun getNavHost(): ElvetroFragment {
        // Requires a primary NavHostFragment whose own primary child is an ElvetroFragment. Otherwise
        // one of these casts throws.
        val navHostFragment = supportFragmentManager.primaryNavigationFragment as NavHostFragment
        return navHostFragment.childFragmentManager.primaryNavigationFragment as ElvetroFragment
    }

    fun getUserStatus(): ContextData.UserStatus {
            // A signed-in guest session is reported as Guest.
            if (sessionManager.isSignedIn() && !sessionManager.isGuest()) {
                return ContextData.UserStatus.Registered
            }
            return ContextData.UserStatus.Guest
    }

    /**
     * The newest fragment in the primary host's child manager is asked first, and the back press
     * is consumed only if that fragment is a BackPressHandler returning true. A missing host or
     * fragment falls through to the default behaviour.
     */
    override fun onBackPressed() {
        val host = supportFragmentManager.primaryNavigationFragment
        val current = host?.childFragmentManager?.fragments?.lastOrNull()
        if (current is BackPressHandler && current.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }



    /**
     * Injection runs before super.onCreate so the injected fields are already set when fragments
     * restored by super.onCreate reach this activity.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as FenlatiaApp).applicationComponent
                .activityComponentFactory()
                .create()
                .inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        mainLottie = findViewById(R.id.main_lottie_view)
        this.viewModel = ViewModelProvider(this, this.modelFactory)
                .get(MainViewModel::class.java)

        // Background location is marked as required on API 29 (Q) and later.
        LocationPermissions.activityRef = this
        LocationPermissions.backgroundLocationRequired = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        GeofenceManager.initGeofencing(this, geofencePendingIntent)

        // NAVIGATION ##########################################
        val menuIdItems = listOf(R.navigation.navigation_menu_default,
                R.navigation.navigation_menu_splash,
                R.navigation.navigation_menu_plan,
                R.navigation.navigation_menu_profile,
                R.navigation.navigation_menu_cart)


        val navView = bottom_navigation
        val sfManager = supportFragmentManager
        val nIntent = intent
        val navIds = SparseArray<String>()
        val navController: MutableLiveData<NavController> = MutableLiveData()
        val firstFragmentGraphId = Ref.IntRef()
        firstFragmentGraphId.element = 0

        // Each graph gets a host tagged with its resource id. The host whose graph id equals the
        // selected menu item id is attached and its controller published, and every other host is
        // detached. Graph ids must therefore match menu item ids, or no controller is published.
        // The host is made primary only when the selected tab is index 0.
        menuIdItems.forEachIndexed { i, id ->
            val name = "bottomNavigation#${id}"
            val navHostFragment: NavHostFragment = ViewUtils.obtainNavHostFragment(sfManager, name, id, R.id.nav_host_container)

            val destination = navHostFragment.navController.graph.id
            if (i == 0) firstFragmentGraphId.element = destination
            navIds.put(destination, name)
            if (navView.selectedItemId == destination) {
                navController.value = navHostFragment.navController
                val isInitial = i == 0
                // commitNow applies the change synchronously so the listeners installed below see
                // the final attach state.
                sfManager.beginTransaction()
                        .attach(navHostFragment)
                        .also {
                            if (isInitial) {
                                it.setPrimaryNavigationFragment(navHostFragment)
                            }
                        }
                        .commitNow()
            } else {
                sfManager.beginTransaction()
                        .detach(navHostFragment)
                        .commitNow()
            }
        }



        // These holders are shared with the listeners, which can update them when the selection
        // changes. For example, starting on the third graph's tab leaves hasStarted false.
        val selectedItemTag = Ref.ObjectRef<String?>()
        selectedItemTag.element = navIds.get(navView.selectedItemId)
        val firstFragmentTag = navIds.get(firstFragmentGraphId.element)
        val hasStarted = Ref.BooleanRef()
        hasStarted.element = selectedItemTag.element == firstFragmentTag
        navView.setOnNavigationItemSelectedListener(NavigationSelectionListener(sfManager, navIds, selectedItemTag, firstFragmentTag, hasStarted, navController))
        navView.setOnNavigationItemReselectedListener(NavigationReselectionListener(navIds, sfManager))
        // Each graph tries the launch intent as a deep link, and a graph that handles it becomes
        // the selected tab. If several graphs handle it, the last one in the list wins because
        // each assignment overrides the previous one.
        menuIdItems.forEach {
            val navHostFragment: NavHostFragment = ViewUtils.obtainNavHostFragment(sfManager, "bottomNavigation#$it", it, R.id.nav_host_container)
            if (navHostFragment.navController.handleDeepLink(nIntent)
                    && navView.selectedItemId != navHostFragment.navController.graph.id) {
                navView.selectedItemId = navHostFragment.navController.graph.id
            }
        }
        sfManager.addOnBackStackChangedListener(BackStackListener(navView, hasStarted, sfManager, firstFragmentTag, firstFragmentGraphId, navController))

        this.navControllerLiveData = navController

        ViewModelProvider(this, modelFactory)
                .get(CustomerViewModel::class.java)
                .refreshCustomer(sessionManager.getCustomerId())

        // The observer is attached before the refresh so the refreshed cart reaches it.
        viewModel.cartLiveData.observe(this, CartObserver(this))
        viewModel.refreshCart()

        //drawernav
        drawerRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(
                            context, RecyclerView.VERTICAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // The adapter is declared at the end of the class, but property initializers run
            // during construction, so it is already set here.
            this.adapter = this@MainActivity.adapter
        }
    }

    fun refreshCart () = viewModel.refreshCart()

    /**
     * Handles a geofence arrival intent. The index selects a pending geofence item, and a stored
     * session matching its order id and store id moves from IN_TRANSIT to ARRIVED only if it is in
     * that state. The updated user is saved and the matching pending item removed. If the user has
     * a vehicle, the host and view model are notified, and the result is then observed through
     * elvetroNotified.
     */
    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.extras?.apply {
            if  (this.getBoolean("GEOFENCE_ARRIVED", false)) {
                val index = this.getInt("GEOFENCE_INDEX", -1)
                // The default of -1 marks a missing index, and nothing is done in that case.
                if (index > -1) {
                    val item = GeofenceManager.pendingItems[index]
                    val user = userManager.getUser(sessionManager.getAuthToken())

                    user.elvetroSessions?.find {
                        it.orderId == item?.id && it.storeId == item?.storeItemView?.id.orEmpty()
                    }?.apply {
                        if (currentState == ElvetroState.IN_TRANSIT) {
                            currentState = ElvetroState.ARRIVED
                            userManager.saveUser(sessionManager.getAuthToken(), user)
                            GeofenceManager.pendingItems.find {
                                it.id == orderId && it.storeItemView?.id == storeId
                            }?.let {
                                GeofenceManager.pendingItems.remove(it)
                            }
                            user.vehicle?.let { vehicle ->
                                getNavHost().onSessionUpdated()
                                viewModel.notifyArrival(vehicle, orderId!!, storeId!!)
                            }

                            viewModel.elvetroNotified.observe(this@MainActivity, ElvetroObserver(this@MainActivity, item, user))
                        }
                    }
                }
            }
        }
    }

    /**
     * Reports the pause to the analytics SDK's lifecycle tracking.
     */
    public override fun onPause() {
        super.onPause()
        MobileCore.lifecyclePause()
    }

    public override fun onResume() {
        super.onResume()

        //skip it if we dont have valid config
        val config = ConfigSource.ConfigHolder.config
        // Without a config, or with uninitialized dynamic URLs, this starts LaunchActivity and
        // calls finishAffinity, which closes this activity and those below it with the same
        // affinity. The return skips the rest of the resume work.
        if (config == null || config.dynamicURLs.isUninitialized) {
            //back to launchview
            startActivity(Intent(this@MainActivity, LaunchActivity::class.java))
            finishAffinity()
            return
        }
        AnalyticsTracker.applyConfig()
        e.h(AnalyticsCallback)

        // Re-syncs the badge with the cart value currently held, which may have changed while the
        // activity was paused.
        updateCartCount()


        // The fourth lambda argument is ignored, and the navigator is given the link type stored
        // in deepLinkStore.
        viewModel.deeplinkReroute { url, title, subtitle, _ -> DeeplinkNavigator(this)(url, title, subtitle, deepLinkStore.type) }

    }

    /**
     * Returns false when no tab controller has been published yet.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navControllerLiveData?.value?.navigateUp() ?: false
    }

    /**
     * The id must belong to an item of bottom_navigation. Clicking that item's view inside the
     * first child, the BottomNavigationMenuView, runs the same selection listener that a user tap
     * does.
     */
    fun selectNavItem(id: Int) {
        pendingNavTarget = id
        bottom_navigation.getChildAt(0).let { it as BottomNavigationMenuView }.findViewById<View>(id).performClick()
    }

    /**
     * A total of 3 shows "3", while 0 or a missing cart value shows empty text. Bottom navigation
     * visibility then follows the current ElvetroFragment, and getNavHost throws unless the
     * required fragments are in place.
     */
    fun updateCartCount() {
        val count = viewModel.cartLiveData.value?.cartCount ?: 0
        menu_badge_cart_count_text_view.apply {
            if (count > 0) {
                text = count.toString()
            } else {
                text = "";
            }
        }
        ViewUtils.setBottomNavigationVisible(this, getNavHost().showBottomNavigation())
    }

    private val adapter: MergeAdapter = MergeAdapter()

    /**
     * Both texts are read from ConfigSource when the activity is constructed, before onResume
     * checks whether a config is present.
     */
    private val celebrationTitle: String = ConfigSource.getInstance().getText(DynamicTextKey.Screen_Offer_celebrationTitle)
    private val celebrationConfirmation: String = ConfigSource.getInstance().getText(DynamicTextKey.Screen_Offer_celebrationConfirmation)
}
