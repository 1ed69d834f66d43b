/*
 * Builds the home screen: a motion-layout header with a time-of-day hero image and shimmer, and a
 * vertical list that merges carousel adapters chosen by the current user's home state.
 * onCreateView inflates the binding, gets view models and fills the list; onResume re-observes the
 * customer, fetches doorbuster products for the selected store and re-attaches the orders adapter
 * to the activity's nav bar, which onPause detaches again. Data comes from LiveData observers that
 * are handed this fragment and update the adapters it owns. Several one-shot flags keep cart and
 * order navigation from firing more than once.
 */
package com.fenlatia.android.ui.navigation.home

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.core.view.children
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.MergeAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.api.models.CMSViewType
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.ProductListModel
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import com.fenlatia.android.viewmodels.CMSViewModel
import com.fenlatia.android.viewmodels.HomeRecoZoneType
import com.fenlatia.android.viewmodels.HomeViewModel
import com.fenlatia.android.viewmodels.ProductsListViewModel
import com.fenlatia.android.viewmodels.StoreViewModel
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.firebase.messaging.FirebaseMessaging
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import app.account.UserSession
import app.customer.ConfigSource
import app.ui.binding.MotionHomeBinding as FragmentHomeBinding
import analytics.core.PageContext
import app.marketing.PushTokenFetchListener
import app.elvetro.ui.BaseNavigationFragment
import n.a.a.a.a.a.toast.AlertView
import n.a.a.a.a.a.toast.SlideAnimationListener
import app.home.carousel.CmsAssetAdapter
import app.home.carousel.OrdersAdapter
import app.home.carousel.PopularProductsAdapter
import app.home.carousel.RecentlyViewedAdapter
import app.home.carousel.RecoZoneAdapter
import app.home.carousel.RewardsAdapter
import app.home.carousel.StoreProductsAdapter
import app.elvetro.AddressStateObserver
import app.elvetro.CmsModelObserver
import app.elvetro.CustomerObserver
import app.elvetro.HomeMotionListener
import app.elvetro.HomeNavigationTask
import app.elvetro.HomeToStoreLocatorDirections
import app.elvetro.OrdersObserver
import app.elvetro.ProductGridObserver
import app.elvetro.ProductListObserver
import app.elvetro.RewardsObserver
import app.util.ViewUtils

class HomeFragment : BaseNavigationFragment() {
    private lateinit var binding: FragmentHomeBinding
    lateinit var homeViewModel: HomeViewModel
    lateinit var customerViewModel: CustomerViewModel
    private lateinit var productsViewModel: ProductsListViewModel

    @Inject
    lateinit var cmsViewModel: CMSViewModel

    @Inject
    lateinit var storeViewModel: StoreViewModel
    /**
     * Candidate header image numbers; a number is removed when its image fails to load, so retries
     * only pick from the rest.
     */
    private lateinit var headerImageCounts: MutableList<Int>
    /**
     * Number picked by the last loadHeaderImage call; onLoadFailed removes this value from
     * headerImageCounts.
     */
    private var headerImageIndex = 0
    private var rewardsLoaded = false
    /**
     * Set the first time a cart total above zero is seen; nothing in this class clears it, so the
     * delayed cart navigation runs at most once per fragment instance.
     */
    private var cartNavigated = false
    /**
     * Guards onCtaLinkClicked against a second navigation; onResume clears it so one order link
     * can be followed per resume.
     */
    private var orderNavigated = false
    /**
     * Config texts are read once, when the fragment is constructed, not on each view creation.
     */
    private val searchHintText =
        ConfigSource.instance.fetchConfig()
            .getText(DynamicTextKey.Screen_Home_searchHintText)
    val recoZoneLocationTitle = ConfigSource.instance.fetchConfig()
        .getText(
            DynamicTextKey.Screen_Home_recoZoneLocationTitleText
        )
    val recoZoneLocationSpecificTitle = ConfigSource.instance.fetchConfig()
        .getText(
            DynamicTextKey.Screen_Home_recoZoneLocationSpecificTitleText
        )

    /**
     * Motion state applied in onCreateView; it is a public var, so whatever it holds when the view
     * is recreated is restored.
     */
    var transitionStateId: Int = R.id.default_state

    @Inject
    lateinit var appContext: Context

    @Inject
    lateinit var sessionManager: UserSession

    /**
     * Order matters: injection must run before the view models and sessionManager are used, and
     * the list adapter must be set before setupRecoZones adds child adapters to it.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        getViewModelComponent().inject(this)
        binding = FragmentHomeBinding.inflate(inflater, container, false)
        // A 50 ms duration makes the jump to the stored state close to instant.
        binding.detailMotion.setTransitionDuration(50)
        binding.detailMotion.transitionToState(transitionStateId)
        binding.detailMotion.setTransitionListener(HomeMotionListener(this))
        // Home and customer view models are scoped to the activity, so other fragments in it share
        // them; productsViewModel is scoped to this fragment and goes away with it.
        homeViewModel = ViewModelProvider(
            requireActivity(),
            modelFactory
        ).get(HomeViewModel::class.java)
        customerViewModel = ViewModelProvider(
            requireActivity(),
            modelFactory
        ).get(CustomerViewModel::class.java)

        productsViewModel = ViewModelProvider(
            this,
            modelFactory
        ).get(ProductsListViewModel::class.java)
        with(binding.productList) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = this@HomeFragment.adapter
        }
        // Only a signed-in, non-guest session gets a formatted title with the locale added: title
        // T and locale L give "T, L" before formatting; guests and signed-out users get the plain
        // title.
        binding.homeTitleTextView.text =
            if (sessionManager.isSignedIn()) {
                if (!sessionManager.isGuest()) {
                    ViewUtils.formatTitle(
                        ViewUtils.getTitle("home") + ", " + sessionManager.getLocale()
                    )
                } else {
                    ViewUtils.getTitle("home")
                }
            } else ViewUtils.getTitle("home")
        // The shimmer stays on until loadHeaderImage either shows an image or runs out of
        // candidates.
        setShimmerVisible(true)
        // Fresh candidate list on each view creation, so failures from an earlier view do not
        // carry over.
        headerImageCounts = mutableListOf(1, 2, 3, 4)
        loadHeaderImage()
        binding.homeSearchView.text = searchHintText
        binding.homeSearchView.setOnClickListener { openMainScreen() }
        binding.thumbnailImage.setOnClickListener { openCategoryPage() }
        // Reco zones and CMS content are set up only when the session is a guest's.
        if (sessionManager.isGuest()) {
            setupRecoZones()
        }
        return binding.root
    }

    /**
     * Initializers run at construction, before onCreateView, so these adapters exist when the list
     * is set up there. The merged list shows child adapters in the order they are added.
     */
    var adapter = MergeAdapter()
    /**
     * This adapter goes into the activity's nav bar list, not into the home list.
     */
    var elvetroAdapter = OrdersAdapter()
    var heroAdapter = RewardsAdapter()
    var storeAdapter = RecentlyViewedAdapter()
    var popularAdapter = PopularProductsAdapter()
    private var horizontalListAdapter = StoreProductsAdapter()
    var locationAdapter = RecoZoneAdapter()
    var cmsAdapter= CmsAssetAdapter()

    /**
     * Builds the URL as base + time-of-day path + "N.jpg", with N picked at random from the
     * candidates left.
     */
    private fun loadHeaderImage() {
        val homeAssetBaseUrlText =
            ConfigSource.instance.fetchConfig().baseFenlatiaHomeAssetsUrl
        // Shuffles a copy, so the stored list keeps its order and only the pick is random.
        headerImageIndex = headerImageCounts.toMutableList().apply { shuffle() }.first()
        val imagePath = "${headerImageIndex}.jpg"
        val calendar: Calendar = Calendar.getInstance()
        val currentHour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        // Hours 6 to 11 use the morning path, 12 to 16 the afternoon path, and every other hour
        // (17 to 23 and 0 to 5) the evening path.
        val timeOfDayPath =
            if (6 <= currentHour && 11 >= currentHour)
                ConfigSource.instance.fetchConfig()
                    .morningHomeAssetsUrlPath
            else if (12 <= currentHour && 16 >= currentHour)
                ConfigSource.instance.fetchConfig()
                    .afternoonHomeAssetsUrlPath
            else ConfigSource.instance.fetchConfig().eveningHomeAssetsUrlPath
        ViewUtils.loadImage(
            binding.homeHeroTileImageView,
            "${homeAssetBaseUrlText}${timeOfDayPath}${imagePath}",
            object : RequestListener<Drawable?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // With [1,2,3,4] and image 3 failing, the list becomes [1,2,4] and a new pick
                    // is tried 200 ms later. Once one number is left, its failure ends the retries
                    // and hides the shimmer, so at most four loads are tried.
                    if (headerImageCounts.size > 1) {
                        // On a MutableList<Int> this removes the value, not the element at that
                        // index.
                        headerImageCounts.remove(headerImageIndex)
                        Handler().postDelayed({
                            loadHeaderImage()
                        }, 200)
                    } else {
                        setShimmerVisible(false)
                    }
                    // Returning false lets the image library carry on with its own failure
                    // handling for the target.
                    return false
                }

                // Returning false lets the image library set the drawable on the view as usual.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable?>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    setShimmerVisible(false)
                    return false
                }
            }
        )
    }

    /**
     * Adds the child adapters for the current home state in display order, attaches their
     * observers and then starts the loads, so results reach observers already in place. CMS assets
     * are observed and loaded whatever the state.
     */
    fun setupRecoZones() {
        // Reco zones depend on the ordinal of the current home layout type
        when (homeViewModel.getCurrentUser().currentHomeState.ordinal) {
            // State 0: rewards, recently viewed, doorbusters, then CMS rows.
            0 -> {
                adapter.addAdapter(heroAdapter)
                adapter.addAdapter(storeAdapter)
                adapter.addAdapter(horizontalListAdapter)
                adapter.addAdapter(cmsAdapter)
                // Only states 0 and 1 set this flag, and observeDoorbusters does nothing without
                // it, so in other states doorbuster products are never fetched.
                rewardsLoaded = true
                updateRewardsZone()
                homeViewModel.baseProductsLiveData
                    .observe(
                        viewLifecycleOwner,
                        ProductListObserver(this)
                    )
                homeViewModel.loadRecentlyViewed()
            }
            // State 1: rewards, doorbusters, location recommendations, then CMS rows.
            1 -> {
                adapter.addAdapter(heroAdapter)
                adapter.addAdapter(horizontalListAdapter)
                adapter.addAdapter(locationAdapter)
                adapter.addAdapter(cmsAdapter)
                rewardsLoaded = true
                updateRewardsZone()
                homeViewModel.locationRecommendations
                    .observe(
                        viewLifecycleOwner,
                        AddressStateObserver(this)
                    )
                homeViewModel.loadRecommendations(
                    HomeRecoZoneType.LOCATION,
                    ViewUtils.getAppLocale(appContext)
                )
            }
            // State 2 has no rewards or doorbuster row; any other ordinal adds only the CMS
            // observer below, without adding cmsAdapter to the list.
            2 -> {
                adapter.addAdapter(popularAdapter)
                adapter.addAdapter(cmsAdapter)
                homeViewModel.popularRecommendations
                    .observe(
                        viewLifecycleOwner,
                        ProductGridObserver(this)
                    )
                homeViewModel.loadRecommendations(
                    HomeRecoZoneType.POPULAR,
                    ViewUtils.getAppLocale(appContext)
                )
            }
        }
        cmsViewModel.cmsLiveData
            .observe(
                viewLifecycleOwner,
                CmsModelObserver(this)
            )
        cmsViewModel.loadCmsAssets(CMSViewType.Homepage.name)
    }

    /**
     * Shows the rewards row only when the current customer value has an available reward;
     * otherwise the row's adapter is taken out of the list.
     */
    private fun updateRewardsZone(){
        // The last available reward is the one used; a missing customer value, loyalty or list all
        // lead to the removal branch.
        val rewards = customerViewModel.customerLiveData.value?.loyalty?.availableRewards?.lastOrNull()
        if(rewards!=null){
            // The stored result is cleared before observing, so RewardsObserver first gets null
            // rather than an earlier reward result.
            homeViewModel.rewardsRecommendations?.value=null
            homeViewModel.rewardsRecommendations
                .observe(
                    viewLifecycleOwner,
                    RewardsObserver(this,rewards)
                )
            homeViewModel.loadRecommendations(HomeRecoZoneType.REWARDS, ViewUtils.getAppLocale(requireContext()))
        }else{
            adapter.removeAdapter(heroAdapter)
            adapter.notifyItemRangeChanged(0,adapter.itemCount)
        }
    }

    val assetsClickListener: (CMSAssetsView) -> Unit={
        navigateToAsset(it)
    }


    /**
     * Runs on each onResume with the selected store. Earlier observers are removed first so
     * repeated calls leave one observer, and that observer is attached before the fetch so the new
     * result reaches it.
     */
    fun observeDoorbusters(store: Store) {
        if (rewardsLoaded) {
            productsViewModel.productListLiveData.removeObservers(viewLifecycleOwner)
            productsViewModel.productListLiveData
                .observe(
                    viewLifecycleOwner
                ) { model: ProductListModel? ->
                    if (model != null) {
                        // An empty or missing product list removes the doorbuster row; a later
                        // non-empty result updates an adapter that is no longer in the merged
                        // list.
                        if (model.products?.isNotEmpty() == true) {
                            with(horizontalListAdapter) {
                                onItemSelected = horizontalProductClickListener
                                onTitleClick = {
                                    ViewUtils.navigate(
                                        this@HomeFragment,
                                        R.id.homeToListing,
                                        bundleOf(
                                            "category" to "fenlatia-doorbusters",
                                            "categoryId" to "fenlatia-doorbusters",
                                        )
                                    )
                                }
                                onShopAllClick = {
                                    ViewUtils.navigate(
                                        this@HomeFragment,
                                        R.id.homeToListing,
                                        bundleOf(
                                            "category" to "fenlatia-doorbusters",
                                            "categoryId" to "fenlatia-doorbusters",
                                        )
                                    )
                                }

                                this.model = model
                                this.store = store
                            }
                            // The doorbuster carousel is one row, so only position 0 is rebound.
                            horizontalListAdapter.notifyItemRangeChanged(0, 1)
                        } else {
                            adapter.removeAdapter(horizontalListAdapter)
                            adapter.notifyItemRangeChanged(0, adapter.itemCount)
                        }
                    } else {
                        adapter.removeAdapter(horizontalListAdapter)
                        adapter.notifyItemRangeChanged(0, adapter.itemCount)
                    }
                }
            // The store id must be set before fetchProducts; reset = true asks for the list from
            // the beginning.
            productsViewModel.storeId = store.id
            productsViewModel.fetchProducts(
                categoryId = "fenlatia-doorbusters",
                reset = true
            )
        }
    }

    /**
     * Hides any alert views still on screen, collapses the nav drawer and removes the orders
     * adapter from the nav bar, then hides the bottom bar.
     */
    override fun onPause() {
        super.onPause()
        // The activity is held weakly only for the alert-view pass below.
        val activityReference = WeakReference(requireActivity())
        AlertView(requireContext(), 2131558715)
        // Slide out any alert views still attached to the window
        activityReference.get()?.let { activity ->
            (activity.window?.decorView as? ViewGroup)?.children?.forEach { view ->
                (view as? AlertView)?.let { alertView ->
                    alertView.hideAnimation.setAnimationListener(SlideAnimationListener(alertView))
                    alertView.startAnimation(alertView.hideAnimation)
                }
            }
        }
        // Collapses the nav drawer and detaches the elvetro adapter. onResume adds it back, so
        // the two calls must stay paired.
        if (activity is MainActivity) {
            val mainActivity = activity as MainActivity?
            val behavior =
                BottomSheetBehavior.from<View>(
                    mainActivity!!.findViewById<LinearLayout>(R.id.navBarDrawer)
                )
            // The drawer is collapsed before its list loses the orders adapter.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
            mainActivity.navBarAdapter.removeAdapter(elvetroAdapter)
            mainActivity.navBarAdapter.notifyItemRangeChanged(
                0,
                mainActivity.navBarAdapter.itemCount
            )
        }
        // refreshCartState can show the bar again once this screen is back.
        activity?.let { ViewUtils.setBottomBarVisible(it, false) }
    }

    /**
     * Clears the order-link guard, re-attaches the customer observer and asks for a fresh
     * customer, reloads doorbusters and puts the orders adapter back into the nav bar after
     * onPause removed it.
     */
    override fun onResume() {
        super.onResume()
        orderNavigated = false
        // trackCustomerProfile removes all customer observers for this view, so this one must be
        // attached again on every resume.
        customerViewModel
            .customerLiveData
            .observe(viewLifecycleOwner, CustomerObserver(this))
        customerViewModel
            .refreshCustomer(sessionManager.getCustomerId())
        observeDoorbusters(customerViewModel.getSelectedStore())
        (activity as? MainActivity)?.navBarAdapter?.addAdapter(elvetroAdapter)
    }

    /**
     * Analytics for the single-store selector fire only when both the single-store view and its
     * tracking are requested; navigation happens either way, and the toolbar is hidden afterwards.
     */
    override fun navigateToStore(
        storeId: String,
        latitude: String?,
        longitude: String?,
        showSingleStoreView: Boolean,
        trackSingleStore: Boolean,
        storeLocatorType: StoreLocatorType
    ) {
        if (showSingleStoreView && trackSingleStore) {
            trackSingleStoreSelector()
        }
        ViewUtils.navigateTo(
            this,
            HomeToStoreLocatorDirections(
                storeLocatorType,
                showSingleStoreView,
                storeId,
                latitude,
                longitude,
                false
            )

        )
        activity?.let { ViewUtils.setToolbarVisible(it, false) }
    }

    /**
     * Copies the current user's session list into the orders adapter.
     */
    override fun onSessionUpdated() {
        elvetroAdapter.elvetroSessions = homeViewModel.getCurrentUser().elvetroSessions
        // The elvetro adapter is rebound as one row.
        elvetroAdapter.notifyItemRangeChanged(0, 1)
    }

    override fun getPageContext(): PageContext = PageContext(MainPage.Home)

    /**
     * Opens the visits destination through the main activity; with any other host activity the
     * click does nothing.
     */
    fun openMainScreen() {
        if (activity is MainActivity) {
            (activity as MainActivity?)!!.navigateToId(R.id.navigation_visits, bundleOf())
        }
    }

    /**
     * The category screen is opened with null category, id and parent, which leaves the choice to
     * that screen.
     */
    fun openCategoryPage() {
        if (activity is MainActivity) {
            (activity as MainActivity?)!!.navigateToId(
                R.id.navigation_categories,
                bundleOf(
                    "category" to null,
                    "categoryId" to null,
                    "parentId" to null,
                )
            )
        }
    }

    /**
     * ordersLoaded is false for any value delivered during the observe call itself and true for
     * every later one, so OrdersObserver can tell the initial delivery from real updates.
     */
    fun observeHomeViewModel() {
        val ordersLoaded = Ref.BooleanRef()
        ordersLoaded.element = false
        homeViewModel.ordersFlow
            .observe(
                viewLifecycleOwner,
                OrdersObserver(this, ordersLoaded)
            )
        ordersLoaded.element = true
        // Orders are loaded only when the session is not a guest's.
        if (!homeViewModel.sessionManager.isGuest()) {
            homeViewModel.loadOrders()
        }
    }

    /**
     * Showing starts the animation before revealing the overlay; hiding removes the overlay and
     * then stops and hides the shimmer.
     */
    private fun setShimmerVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.shimmerLayout.startShimmer()
            binding.shimmerOverlay.visibility = View.VISIBLE
        } else {
            binding.shimmerOverlay.visibility = View.GONE
            binding.shimmerLayout.stopShimmer()
            binding.shimmerLayout.hideShimmer()
        }
    }

    fun refreshCartState() {
        // A missing orders model counts as a total of 0, so there is no cart and the bottom bar is
        // hidden.
        val hasCart = (elvetroAdapter.ordersModel?.total ?: 0) > 0
        activity?.let { ViewUtils.setBottomBarVisible(it, hasCart) }
        // The first time a cart appears, HomeNavigationTask is posted on the main thread after 150
        // ms; later calls only update the bar.
        if (!cartNavigated && hasCart) {
            cartNavigated = true
            Handler(Looper.getMainLooper()).postDelayed(HomeNavigationTask(this), 150)
        }
    }


    /**
     * The flag is set even when the host is not the main activity, so no further attempt is made
     * until the next onResume.
     */
    override fun onCtaLinkClicked(orderId: String) {
        if (!orderNavigated) {
            orderNavigated = true
            if (activity is MainActivity) {
                (activity as MainActivity?)!!.navigateToId(
                    R.id.navigation_orders,
                    bundleOf(
                        "orderId" to orderId
                    )
                )
            }
        }
    }

    /**
     * Logs the push token under the "TOKEN" tag, or requests one from Firebase Messaging when none
     * is found. For a known customer id it then records the customer's name, email, the current
     * date text and address fields, and commits them.
     */
    fun trackCustomerProfile(b: CustomerResponse) {
        sdk.core.e.h { sdk ->
            if (sdk.k.a() != null) {
                timber.log.Timber.tag("TOKEN").d(sdk.k.a())
            } else {
                timber.log.Timber.tag("TOKEN").d("No push token found")
                FirebaseMessaging.getInstance().token
                    .addOnCompleteListener(PushTokenFetchListener)
            }
            if (customerViewModel.getCustomerIdOrNull() != null) {
                val registrationManager = sdk.i
                val registration = registrationManager.p
                val registrationEditor: n.s.a.u.b.a = if (registration != null) {
                    n.s.a.u.f.d(
                        registrationManager,
                        registration.w,
                        registration.u,
                        registration.q,
                        registration.r,
                        registration.a
                    )
                } else {
                    n.s.a.u.e.c()
                }
                registrationEditor.a("FirstName", b.firstName)
                registrationEditor.a("LastName", b.lastName)
                registrationEditor.a("Email", b.email)
                registrationEditor.a("optInDate", Date().toString())
                // The preferred shipping address is used first, then the first address, then an
                // empty string; with no preferred address and addresses in cities A then B, "City"
                // gets A. State and Zipcode follow the same rule.
                registrationEditor.a("City",
                    b.address.find { it.isPreferredShipping }?.city ?: b.address.firstOrNull()?.city ?: ""
                )
                registrationEditor.a("State",
                    b.address.find { it.isPreferredShipping }?.state ?: b.address.firstOrNull()?.state ?: ""
                )
                registrationEditor.a("Zipcode",
                    b.address.find { it.isPreferredShipping }?.postalCode ?: b.address.firstOrNull()?.postalCode ?: ""
                )
                registrationEditor.commit()
            }
        }
        // Removes every customer observer for this view, including the one onResume attaches, so
        // later customer updates are not delivered here until the next resume.
        customerViewModel.customerLiveData.removeObservers(viewLifecycleOwner)
    }

    val horizontalProductClickListener: (HorizontalListProduct) -> Unit = {
        openHorizontalProduct(it)
    }

    /**
     * CMS products go through the same detail navigation, since a CMSProduct is accepted as a
     * HorizontalListProduct.
     */
    val productClickListener: (CMSProduct) -> Unit = {
        openHorizontalProduct(it)
    }

    /**
     * The product id fills both "uri" and "productId"; the brand is left empty and no UPC is
     * chosen.
     */
    fun openHorizontalProduct(product: HorizontalListProduct) {
        ViewUtils.navigate(
            this, R.id.homeToDetail, bundleOf(
                "uri" to product.id,
                "brand" to "",
                "selectedUpc" to null,
                "productId" to product.id,
                "productName" to product.name,
                "productPrice" to "${product.price}",
                "productMSRP" to "${product.salePrice}",
                "productImageURL" to product.imageUrl,
            )
        )
    }

    /**
     * Same detail arguments as openHorizontalProduct, built from a ProductView; the first image
     * URL is passed, or null when the list is empty.
     */
    private fun navigateToProductView(view: ProductView) {
        ViewUtils.navigate(
            this,
            R.id.homeToDetail,
            bundleOf(
                "uri" to view.productId,
                "brand" to "",
                "selectedUpc" to null,
                "productId" to view.productId,
                "productName" to view.name,
                "productPrice" to view.price,
                "productMSRP" to view.msrp,
                "productImageURL" to view.imageUrls.firstOrNull(),
            )
        )
    }

    val productViewClickListener: (ProductView) -> Unit = {
        navigateToProductView(it)
    }

}
