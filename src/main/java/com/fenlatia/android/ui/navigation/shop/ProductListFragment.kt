/*
 * Shows a product listing page for either a category or a search query, built from a
 * motion-animated header, a visual-filter carousel, a pick-up-in-store toolbar and a two-column
 * product grid. onCreateView reads the navigation args to choose the category header or the search
 * header, wires adapters and listeners, and registers observer objects on activity-scoped view
 * models. On a first arrival, which is when navigationPending is false, it seeds the view model's
 * filter state and requests products. onResume resolves the store name and may switch
 * pick-up-in-store on, and that switch's listener reloads the list. The observer and listener
 * objects receive this fragment, so its public fields and helpers are the state they can reach.
 */
package com.fenlatia.android.ui.navigation.shop

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlatia.android.R
import com.fenlatia.android.analytics.adobe.MainPage
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import com.fenlatia.android.config.DynamicTextKey
import app.customer.ConfigSource
import com.fenlatia.android.databinding.FragmentPlpBinding
import com.fenlatia.android.databinding.LayoutBopisFilterToolbarBinding
import com.fenlatia.android.databinding.LayoutPlpHeaderToolbarBinding
import com.fenlatia.android.databinding.LayoutPlpNoSearchResultsBinding
import com.fenlatia.android.databinding.LayoutPlpSearchHeaderToolbarBinding
import com.fenlatia.android.models.DefaultStore
import com.fenlatia.android.models.HeartsProductItem
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.models.ProductListModel
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.models.SearchType
import com.fenlatia.android.models.VisualFilterView
import app.elvetro.ui.BaseNavigationFragment
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import app.ui.components.FullWidthSpanSizeLookup
import com.fenlatia.android.ui.common.HeartViewState
import com.fenlatia.android.ui.common.PLPSearchHeaderView
import app.pdp.carousel.ProductListAdapter
import app.pdp.carousel.VisualFilterListener
import app.pdp.carousel.VisualFilterAdapter
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import com.fenlatia.android.viewmodels.ProductsListViewModel
import com.fenlatia.android.viewmodels.SearchViewModel
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.util.dp
import app.util.hideKeyboard
import app.util.loadImage
import app.util.navigateToDestination
import app.util.navigateWithDirections
import app.util.setVisible
import app.util.showBottomNavigation
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.ProductListObserver as ProductListValueObserver
import unnamed.ProductListAction as SearchHeaderListener
import app.shop.navigation.ActionPlpToProductFilters
import app.shop.navigation.ActionPlpToStoreLocator
import app.shop.navigation.ProductListCategoriesObserver
import app.shop.navigation.ProductListFilterCountObserver
import app.shop.navigation.ProductListFragmentArgs
import app.shop.navigation.ProductListHeartsObserver
import app.shop.navigation.ProductListLoadingObserver
import app.shop.navigation.ProductListObserver
import app.shop.navigation.ProductListProductSelectHandler
import app.shop.navigation.ProductListScrollListener
import app.shop.navigation.ProductListStoreObserver
import app.shop.navigation.ProductListTransitionListener

/**
 * Relies on navigationPending, modelFactory, alertPopupConfig, showPopup and
 * getViewModelComponent, none of which is declared here. The adapters and flags are fields of the
 * fragment instance, so they outlive each view that onCreateView builds.
 */
class ProductListFragment : BaseNavigationFragment() {

    /**
     * In this class it is used only to load the fallback banner drawable when no valid toolbar
     * image URL is given.
     */
    @Inject
    lateinit var appContext: Context
    lateinit var binding: FragmentPlpBinding
    /**
     * Bound only when search is disabled, and setHeaderText checks isInitialized before touching
     * it.
     */
    lateinit var toolbarBinding: LayoutPlpHeaderToolbarBinding
    /**
     * This and noSearchResultsBinding are bound only when search is enabled. showEmptyState and
     * searchProducts use them without a check, so they may only run in search mode.
     */
    lateinit var toolbarSearchBinding: LayoutPlpSearchHeaderToolbarBinding
    lateinit var noSearchResultsBinding: LayoutPlpNoSearchResultsBinding
    /**
     * Bound in both modes, so onResume and the pick-up toggle can use it whichever header is
     * shown.
     */
    lateinit var bopisToolbarBinding: LayoutBopisFilterToolbarBinding
    /**
     * These texts are read once, when the fragment is constructed. filterSortLabel is a format
     * string that onCreateView fills with 0.
     */
    val pickUpInMessage =
            ConfigSource.instance.getText(DynamicTextKey.Screen_PLPListing_pickUpInMessage)
    val filterSortLabel =
            ConfigSource.instance.getText(DynamicTextKey.Screen_PLPListing_filterSortLink)
    val noResultsTitle = ConfigSource.instance.getText(DynamicTextKey.Screen_NoResults_title)
    val noResultsMessage = ConfigSource.instance.getText(DynamicTextKey.Screen_NoResults_message)
    val noResultsRecoTitle = ConfigSource.instance.getText(DynamicTextKey.Screen_NoResults_recoTitle)
    val enterSearchAlert = ConfigSource.instance.getText(DynamicTextKey.Screen_Search_enterSearchAlert)

    /**
     * Both view models are fetched with requireActivity() as owner, so their state outlives this
     * fragment and is shared with other fragments of the same activity.
     */
    lateinit var productsViewModel: ProductsListViewModel
    lateinit var customerViewModel: CustomerViewModel
    @Inject
    lateinit var searchViewModel: SearchViewModel

    /**
     * Read again in each onCreateView, and also for the crash key and page context.
     */
    val args: ProductListFragmentArgs by navArgs()
    var transitionDuration = 300
    var spanCount = 4
    /**
     * Set from args.bopisEnabled and cleared in onResume just before it clicks the switch. While
     * it is set, onCreateView skips its own fetch.
     */
    var isSearchActive = false // Whether pick up in store should be switched on when the page resumes
    var isSearchHeaderShown = false // True when the search header replaces the category header
    var isHeaderPending = true // Cleared once the header text has been set, so it is never set again
    var isSearchFocused = false // Whether the search input currently has focus

    /**
     * -1 means no state has been recorded. loadPage stores each state it runs at once, and a view
     * rebuilt with navigationPending set goes back to that state.
     */
    var savedTransitionState = -1  // The last motion state we transitioned to
    var categoryId = "" // The starting categoryId we used to load the page
    var storeId: String? = null // The selected store for bopis

    /**
     * Created once per fragment, so a rebuilt view reuses the same items. resetList and
     * submitSearch empty them.
     */
    var productAdapter = ProductListAdapter(segmentBadgesVisible = false)
    var filterAdapter = VisualFilterAdapter(ArrayList<VisualFilterView>(), "")
    var spanSizeLookup = FullWidthSpanSizeLookup()
    /**
     * Holds motion state ids that loadPage could not run right away, with no duplicates.
     */
    var pendingTransitions: MutableList<Int> = ArrayList()

    var shouldClickFilter = false // While set, motion transitions are queued instead of run
    /**
     * These three are only written in the shown code: the first by a signed-out heart tap, the
     * other two by a signed-in one.
     */
    var isFavoriteChanging = false
    var isHeartPending = false
    var pendingHeartPosition: Int? = null
    var hasResumed = false

    /**
     * Set on a product tap. updateHearts uses it to refresh that one row and then clears it.
     */
    var selectedProduct: ProductView? = null

    /**
     * Listener Block
     */
    /**
     * Heart Click Listener
     */
    private val onHeartClicked: (HeartViewState, Int, String, String) -> Unit = { state, position, upc, productId ->
        if (!productsViewModel.sessionManager.isSignedIn()) {
            // Signed out: the tapped row's isFavorite is written as false, because heartState is
            // EMPTY and never equals FILLED. The bounds check skips positions past the end of the
            // list, and AuthenticationActivity opens with the IS_FAVORITE flag.
            isFavoriteChanging = true
            // Show the heart as empty again until the user has signed in
            val heartState = HeartViewState.EMPTY
            if (productAdapter.products.isNotEmpty() && productAdapter.products.size > position) {
                productAdapter.products[position].isFavorite = heartState == HeartViewState.FILLED
                productAdapter.notifyItemChanged(position)
            }
            startActivity(Intent(requireActivity(), AuthenticationActivity::class.java).apply {
                putExtras(
                    Bundle().apply { putBoolean(LoginFlow.IS_FAVORITE.name, true) }
                )
            })
        } else {
            // Signed in: the position is recorded and the change goes to the view model on
            // viewModelScope, so the call is not tied to this view's lifecycle.
            isHeartPending = true
            pendingHeartPosition = position
            if (state == HeartViewState.FILLED) {
                productsViewModel.viewModelScope.launch {
                    productsViewModel.addToHearts(
                        upc,
                        productId
                    )
                }
            } else {
                // Finds the heart entry whose upc equals either the tapped upc or the productId.
                // If none matches, the id is an empty string and nothing is removed.
                val item = (productsViewModel.heartsLiveData.value)?.heartsProductList?.find {
                    it.upc == upc || it.upc == productId
                }?.id ?: ""
                if (item.isNotEmpty()) {
                    productsViewModel.viewModelScope.launch {
                        productsViewModel.removeFromHearts(item, productId, upc)
                    }
                }
            }
        }
    }

    /**
     * Product Selected Listener
     */
    private val onProductSelected: (ProductView) -> Unit = { product ->
        try {
            // Kept so that updateHearts can recompute this product's heart after the product page
            // reports changes.
            selectedProduct = product
            // "uri" and "productId" both carry product.productId. The image URL falls back to an
            // empty string when the product has no images.
            val bundle = bundleOf(
                "uri" to product.productId,
                "selectedUpc" to null,
                "brand" to product.brand,
                "productId" to product.productId,
                "productName" to product.name,
                "productPrice" to product.price,
                "productMSRP" to product.msrp,
                "productImageURL" to if (product.imageUrls.isNotEmpty()) product.imageUrls.first() else ""
            )
            navigateToDestination(R.id.pdp_nav_graph, bundle)
        } catch (e: Exception) {
            // Any exception from building the bundle or navigating is logged and dropped, so a
            // failed tap leaves the user on this page.
            timber.log.Timber.e(e)
        }
    }

    /**
     * PickUp In Store Listener
     */
    private val onPickUpClick = View.OnClickListener {
        // Opens the store locator in its Bopis mode.
        navigateTo(ActionPlpToStoreLocator(StoreLocatorType.Bopis, false, null, null, null, true), false)
    }

    /**
     * Filter click listener
     */
    private val onFilterClick = View.OnClickListener {
        navigateTo(ActionPlpToProductFilters("null"), false)
    }

    /**
     * Back button click listener.
     */
    private val onBackClick = View.OnClickListener {
        findNavController().popBackStack()
    }

    /**
     * Search EditText Focus Changed Listener
     */
    private val onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus ->
        val editText = toolbarSearchBinding.plpSearchHeader.findViewById<EditText>(R.id.searchInput)
        // Only focus changes of the search input update isSearchFocused; other views passing
        // through this listener are ignored.
        if (v.id == editText.id) {
            isSearchFocused = hasFocus
        }
    }

    /**
     * Toggle Bopis state
     */
    val onToggleChecked = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        resetList()
        if (isChecked) {
            bopisToolbarBinding.storeNameTextView.setTextAppearance(R.style.Text_Body_Copy_3)
            productsViewModel.storeId = storeId
            reloadProducts()
        } else {
            productsViewModel.storeId = null
            bopisToolbarBinding.storeNameTextView.setTextAppearance(R.style.Text_Body_Copy_3)
            productsViewModel.fetchProducts(categoryId, reset = true)
        }
    }

    /**
     * Visual filter selection listener
     */
    private val visualFilterListener = object : VisualFilterListener {
        override fun onFilterSelected(pp: String, filters: VisualFilterView) {
            // The lists are cleared before the view model applies the filter, so old rows and
            // filters are not shown alongside the new result.
            resetList()
            productsViewModel.onFilterSelected(pp, filters)
        }
    }

    /**
     * Back to top click listener
     */
    private val backToTop: () -> Unit = {
        binding.plpListRecyclerView.smoothScrollToPosition(0)
    }
    /**
     * End Listener Block
     */

    /**
     * Clears the visual filters and/or the product list of the adapters.
     */
    fun resetList(
        collection: Boolean = true,
        filter: Boolean = true
    ) {
        // Passing false for either flag keeps that list. With filter, the carousel shows its
        // loading state over an empty list.
        if (filter) {
            filterAdapter.showLoading = true
            filterAdapter.updateFilters(ArrayList())
        }
        if (collection) {
            // Shows the footer again and drops the back-to-top marker. spanPosition is reset to -1
            // together with the emptied list.
            productAdapter.showFooter = true
            productAdapter.backToTopIndex = -1
            productAdapter.products.clear()
            productAdapter.heartItems.clear()
            productAdapter.notifyDataSetChanged()
            spanSizeLookup.spanPosition = -1
        }
    }

    private fun navigateTo(
        direction: NavDirections,
        popCurrent: Boolean
    ) {
        navigateWithDirections(direction)
    }

    private fun reloadProducts() {
        // Any store filter has already been copied to productsViewModel.storeId by the toggle
        // listener.
        productsViewModel.fetchProducts(categoryId, reset = true)
    }

    /**
     * Hides the keyboard and runs the search typed into the search header.
     */
    fun submitSearch() {
        activity?.hideKeyboard(binding.root.windowToken)
        val searchModel = toolbarSearchBinding.plpSearchHeader.searchModel
        // A blank query only shows the enterSearchAlert popup; nothing is cleared or fetched.
        if (searchModel.searchValue.isEmpty()) {
            alertPopupConfig.message = enterSearchAlert
            showPopup(alertPopupConfig)
        } else {
            filterAdapter.showLoading = true
            filterAdapter.updateFilters(ArrayList())
            // Replaces the product list with a new empty one, where resetList clears the existing
            // one.
            productAdapter.products = ArrayList()
            productAdapter.notifyDataSetChanged()
            // Moves the header to expanded_plp_search, which hides any earlier no-results view.
            showEmptyState(false)
            searchModel.searchType = SearchType.RECENTLY_SEARCH
            searchViewModel.saveRecentSearch(searchModel)
            val query = searchModel.searchValue
            // The query is stored on the view model and the recommendations are requested before
            // fetchProducts runs.
            productsViewModel.updateSelectedCategory(query)
            searchProducts(query)
            productsViewModel.fetchProducts(categoryId, reset = true)
        }
    }

    /**
     * Clearing navigationPending makes the next onCreateView take the first-arrival path and fetch
     * again. The isInitialized check is needed because onCreate runs before onCreateView assigns
     * productsViewModel.
     */
    fun resetPage() {
        navigationPending = false
        if (::productsViewModel.isInitialized) {
            productsViewModel.resetState()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Injection has to come first, because searchViewModel and appContext are used further
        // down.
        getViewModelComponent().inject(this)
        binding = FragmentPlpBinding.inflate(inflater, container, false)

        // Initialize
        productsViewModel = ViewModelProvider(requireActivity(), modelFactory).get(ProductsListViewModel::class.java)
        customerViewModel = ViewModelProvider(requireActivity(), modelFactory).get(CustomerViewModel::class.java)

        // Observers
        productsViewModel.isLoadingLiveData.observe(viewLifecycleOwner, ProductListLoadingObserver(this))
        productsViewModel.sortOptionLiveData.observe(viewLifecycleOwner, ProductListFilterCountObserver(this))
        productsViewModel.productListLiveData.observe(viewLifecycleOwner, ProductListObserver(this))
        // The same observer class serves both String sources, told apart by the first argument: 0
        // here for categoryId and 1 below for the selected filter.
        productsViewModel.categoryIdLiveData.observe(viewLifecycleOwner, ProductListValueObserver<String>(0, this))
        customerViewModel.storeProvider.selectedStore().observe(viewLifecycleOwner, ProductListStoreObserver(this))
        productsViewModel.categoriesLiveData.observe(viewLifecycleOwner, ProductListCategoriesObserver(this))
        productsViewModel.selectedFilterLiveData.observe(viewLifecycleOwner, ProductListValueObserver<String>(1, this))
        productsViewModel.heartsLiveData.observe(viewLifecycleOwner, ProductListHeartsObserver(this))

        categoryId = args.categoryId

        // Category mode: hides the search header, shows the visual-filter carousel and binds the
        // category toolbar.
        if (!args.searchEnabled) {
            binding.plpContainer.findViewById<PLPSearchHeaderView>(R.id.plpSearchHeader).visibility = View.GONE
            binding.plpContainer.findViewById<View>(R.id.plp_search_toolbar_image).visibility = View.GONE
            binding.plpContainer.findViewById<RecyclerView>(R.id.visual_filter_carousel).visibility = View.VISIBLE

            toolbarBinding = LayoutPlpHeaderToolbarBinding.bind(binding.root)
            toolbarBinding.plpBackButton.setOnClickListener(onBackClick)

            // Load the toolbar image and tint the header to match it, or show the default image
            args.plpImageUrl?.takeIf { URLUtil.isValidUrl(it) }?.let { url ->
                toolbarBinding.plpToolbarImage.loadImage(url)
                // The header is recolored to suit the image by editing the TextColor and
                // ColorFilter custom attributes of the expanded_plp constraint set. One color
                // resource is used when plpImageIsDark is false and the other when it is true.
                // Attributes missing from the constraint set are skipped through the ?. calls.
                val constraintSet = binding.plpContainer.getConstraintSet(R.id.expanded_plp)
                val categoryConstraint = constraintSet.getConstraint(R.id.plp_category_name_text_view)
                val segmentConstraint = constraintSet.getConstraint(R.id.plp_consumer_segment_text_view)
                val backConstraint = constraintSet.getConstraint(R.id.plp_back_button)
                val color = if (!args.plpImageIsDark) {
                    ContextCompat.getColor(requireContext(), 2131099687)
                } else {
                    ContextCompat.getColor(requireContext(), 2131099977)
                }
                categoryConstraint.mCustomConstraints["TextColor"]?.setColorValue(color)
                segmentConstraint.mCustomConstraints["TextColor"]?.setColorValue(color)
                backConstraint.mCustomConstraints["ColorFilter"]?.setColorValue(color)
            } ?: toolbarBinding.plpToolbarImage.setImageDrawable(
                ContextCompat.getDrawable(appContext, R.drawable.banner_fail)
            )

            // Animate to the header text view
            binding.plpContainer.transitionToState(R.id.expanded_plp_vertical_vf)
            // Reset so that setHeaderText accepts text for this new view.
            isHeaderPending = true

            // Use the names from the arguments when both are given, otherwise fetch them by categoryId
            val plpName = args.categoryName
            val parentCategoryName = args.parentCategoryName
            // Both names must be non-blank to be used directly. For example, a missing
            // parentCategoryName makes the page request the categories by args.categoryId instead.
            if (!plpName.isNullOrBlank() && !parentCategoryName.isNullOrBlank()) {
                setHeaderText(plpName, parentCategoryName)
            } else {
                productsViewModel.getCategoriesById(args.categoryId)
            }

        } else { // If search is enabled we need to modify our UI
            // Search mode: hides the category image, back button and both header texts.
            // isSearchHeaderShown then steers loadPage and updatePadding.
            isSearchHeaderShown = true
            binding.plpContainer.findViewById<ImageView>(R.id.plp_toolbar_image).visibility = View.GONE
            binding.plpContainer.findViewById<ImageView>(R.id.plp_back_button).visibility = View.GONE
            binding.plpContainer.findViewById<TextView>(R.id.plp_category_name_text_view).visibility = View.GONE
            binding.plpContainer.findViewById<TextView>(R.id.plp_consumer_segment_text_view).visibility = View.GONE

            // Bind view
            toolbarSearchBinding = LayoutPlpSearchHeaderToolbarBinding.bind(binding.root)

            val searchHeader = toolbarSearchBinding.plpSearchHeader
            searchHeader.findViewById<EditText>(R.id.searchInput).setText(args.categorySearchValue)
            // Search header view click listeners
            searchHeader.setReturnClickListener(SearchHeaderListener(2, searchHeader))
            searchHeader.setSearchClickListener(SearchHeaderListener(0, this))
            searchHeader.setOnFocusChangedListener(onFocusChangeListener)
            searchHeader.setOnBarcodeTapped(SearchHeaderListener(1, this))

            // Bind no search results view
            noSearchResultsBinding = LayoutPlpNoSearchResultsBinding.bind(binding.root)
            noSearchResultsBinding.plpNoResultsTitle.text = noResultsTitle
            noSearchResultsBinding.plpNoResultsMessage.text = noResultsMessage
            noSearchResultsBinding.plpNoResultsRecoTitle.text = noResultsRecoTitle

            noSearchResultsBinding.plpNoResultsRecoList.setOnItemSelectedListener(ProductListProductSelectHandler(this))
            // The list stays in its loading state until the recommendations observer set up in
            // searchProducts delivers products.
            noSearchResultsBinding.plpNoResultsRecoList.loading = true

            // Load recommendations for the provided search query
            searchProducts(args.categorySearchValue ?: "")

            showEmptyState(false)
        }

        // Toggle to show pickup in store or not
        isSearchActive = args.bopisEnabled

        // The callbacks are reassigned on each view creation, because the adapter outlives the
        // view.
        productAdapter.onHeartClick = { state, position, upc, productId ->
            onHeartClicked(state, position, upc, productId)
        }
        productAdapter.onProductClick = { onProductSelected(it) }
        productAdapter.onBackToTopClick = { backToTop() }

        bopisToolbarBinding = LayoutBopisFilterToolbarBinding.bind(binding.root)
        bopisToolbarBinding.pickUpInTextView.text = pickUpInMessage
        // The filter count starts at 0 in the label.
        bopisToolbarBinding.filterSortButton.text = String.format(filterSortLabel, 0)
        bopisToolbarBinding.storeNameTextView.setOnClickListener(onPickUpClick)
        bopisToolbarBinding.filterSortButton.setOnClickListener(onFilterClick)
        // From here on, a user tap or the performClick in onResume runs onToggleChecked.
        bopisToolbarBinding.bopisSwitch.setOnCheckedChangeListener(onToggleChecked)

        bopisToolbarBinding.bopisClickArea.setOnClickListener(onPickUpClick)

        // Initialize horizontal list
        val listModel = productsViewModel.productListLiveData.value ?: ProductListModel()

        // Initialize the visual filter list
        filterAdapter.updateFilters(listModel.visualFilters)
        filterAdapter.visualFilterListener = visualFilterListener
        binding.visualFilterCarousel.apply {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = filterAdapter
        }

        filterAdapter.notifyDataSetChanged()

        // Set our products on the initial load, otherwise restore the motion state we left
        if (!navigationPending) {
            val productList: ProductListModel? = productsViewModel.productListLiveData.value
            productAdapter.showFooter = args.pageType != "category"
            productAdapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            productAdapter.products.addAll(productList?.products ?: emptyList())
            productAdapter.notifyDataSetChanged()
            // No refresh here: the category's own fetch follows below (a fetch here would be for no
            // category, and a re-post would carry that fetch's result to the list before loading ends).
        } else {
            // Returning: goes back to the last recorded motion state. Without one, the state
            // follows the header type and whether the first filter item has view type 1.
            val state = savedTransitionState
            if (state != -1) {
                loadPage(state, "")
            } else if (isSearchHeaderShown) {
                loadPage(R.id.expanded_plp_search, "expanded_plp_search")
            } else if (filterAdapter.getItemViewType(0) == 1) {
                loadPage(R.id.expanded_plp_vertical_vf, "expanded_plp_vertical_vf")
            } else {
                loadPage(R.id.expanded_plp, "expanded_plp")
            }
        }

        // Two columns, with spanSizeLookup deciding which items span both.
        val productLayoutManager = GridLayoutManager(activity, 2)
        productLayoutManager.spanSizeLookup = spanSizeLookup

        // Initialize product recycler view
        binding.plpListRecyclerView.apply {
            layoutManager = productLayoutManager
            adapter = productAdapter
        }
        binding.plpListRecyclerView.addOnScrollListener(ProductListScrollListener(this))

        // The view model is activity-scoped, so it may hold another category's state. For example,
        // after opening category B from category A, the ids differ. The state is then reset and
        // navigationPending is cleared, which forces the fetch below. Coming back to A with A
        // still stored keeps everything.
        val filterExists = productsViewModel.categoryIdLiveData.value == categoryId
        if (!filterExists) {
            navigationPending = false
            productsViewModel.resetState()
        }

        binding.plpContainer.setTransitionDuration(transitionDuration)
        binding.plpContainer.setTransitionListener(ProductListTransitionListener(this))

        // If we haven't navigated to PLP before
        if (!navigationPending) {
            // Set so that later rebuilds of this view restore the page instead of fetching again.
            navigationPending = true

            val savedCategoryId = categoryId

            // Set our filter search state if it exists
            args.categorySearchValue?.let { productsViewModel.updateSelectedCategory(it) }
            args.categoryName?.let { productsViewModel.selectedSubCategory = it }
            args.filtersMap?.let { productsViewModel.updateSelectedFilters(it.map) }

            val savedStoreIds = productsViewModel.storePreferences.savedStoreIds()

            // With no saved store ids, the selected and default store ids are added instead. The
            // keys are appended without clearing, so each first arrival adds to the list.
            if (savedStoreIds.isNullOrEmpty()) {
                productsViewModel.recentFilterKeys.add(productsViewModel.storePreferences.selectedStoreId())
                productsViewModel.recentFilterKeys.add(productsViewModel.storePreferences.defaultStoreId())
            } else {
                productsViewModel.recentFilterKeys.addAll(savedStoreIds)
            }

            // When pick up in store gets switched on in onResume, that toggle loads the products
            if (!isSearchActive) {
                // Fetches with the local copy of categoryId taken above.
                productsViewModel.fetchProducts(savedCategoryId, reset = true)
            }
        }

        FirebaseCrashlytics.getInstance().setCustomKey("categoryId", args.categoryId)

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // A destroyed fragment clears navigationPending and the view model state, so the next
        // instance starts as a first arrival.
        resetPage()
    }

    override fun onResume() {
        super.onResume()
        val storeProvider = customerViewModel.storeProvider
        // The store shown is the first non-null of the selected, home and nearest stores, falling
        // back to DefaultStore.defaultStore().
        val value = storeProvider.selectedStore().value
            ?: storeProvider.homeStore().value
            ?: storeProvider.nearestStore().value
            ?: DefaultStore.defaultStore()
        bopisToolbarBinding.storeNameTextView.text = value.name
        bopisToolbarBinding.storeNameTextView.setTextAppearance(R.style.Text_Body_Copy_3)
        // storeId must be set before the performClick below, because the toggle listener copies it
        // into the view model.
        storeId = value.id

        // If we returned to PLP from a nav direction that was flagged to turn on BOPIS we do so here
        if (isSearchActive) {
            // Cleared before clicking, so the switch is flipped only once per navigation that
            // asked for it.
            isSearchActive = false
            bopisToolbarBinding.bopisSwitch.performClick()
        }

        // Runs on every resume, including right after the toggle's own fetch.
        productsViewModel.refreshProducts()
        hasResumed = true
        activity?.showBottomNavigation(true)
    }

    override fun getPageContext(): PageContext {
        // Falls back to "PLP" when no category name was passed. The third value is whatever page
        // the tracker holds at the time of the call.
        return PageContext(
                MainPage.PLP,
                args.categoryName ?: "PLP",
                AnalyticsTracker.currentPage?.getDisplayName(),
                args.categoryId
        )
    }

    // Helper Functions
    fun loadPage(pageID: Int, name: String) {
        // Transition right away when nothing is queued, otherwise queue the state to be run later.
        if (pendingTransitions.isEmpty() && !shouldClickFilter) {
            savedTransitionState = pageID
            binding.plpContainer.transitionToState(pageID)
            timber.log.Timber.d("Tracking | animation transitionToState: $name")
        } else {
            if (!pendingTransitions.contains(pageID)) {
                pendingTransitions.add(pageID)
            }
        }
    }

    private fun searchProducts(text: String) {
        // Show the recommendations in the no search results list
        productsViewModel.recommendationsLiveData.removeObservers(viewLifecycleOwner)
        productsViewModel.recommendationsLiveData.observe(viewLifecycleOwner, Observer { products ->
            noSearchResultsBinding.plpNoResultsRecoList.products = products
            noSearchResultsBinding.plpNoResultsRecoList.loading = false
        })

        // This local storeId comes from the session and shadows the field holding the pick-up
        // store.
        val storeId = productsViewModel.sessionManager.getStoreId()

        productsViewModel.viewModelScope.launch {
            productsViewModel.loadRecommendations(text, storeId)
        }
    }

    /**
     * Does nothing in search mode, since toolbarBinding is never bound there, and isHeaderPending
     * stays true. The segment text is skipped when both names match: "Shoes" and "Shoes" set only
     * the category name.
     */
    fun setHeaderText(plpName: String?, brandName: String?) {
        // The header text is only ever set once
        if (isHeaderPending) {
            if (::toolbarBinding.isInitialized) {
                isHeaderPending = false
                toolbarBinding.plpCategoryNameTextView.text = plpName
                if (plpName != brandName) {
                    toolbarBinding.plpConsumerSegmentTextView.text = brandName
                }
            }
        }
    }

    fun showEmptyState(
        show: Boolean,
        text: String? = args.categorySearchValue ?: getString(R.string.Screen_Search_searchText)
    ) {
        // Transition to show or hide noResultsContainer
        if (show) {
            // The no-results scroll view goes back to the top each time it is shown.
            binding.plpContainer.transitionToState(R.id.expanded_plp_empty)
            noSearchResultsBinding.plpNoSearchResultsScrollView.scrollTo(0, 0)
        } else {
            binding.plpContainer.transitionToState(R.id.expanded_plp_search)
        }

        toolbarSearchBinding.plpSearchHeader.findViewById<View>(R.id.search_header_divider).visibility = View.GONE

        val textView = noSearchResultsBinding.plpNoResultsMessage

        if (text.isNullOrBlank()) {
            textView.setVisible(false)
        } else {
            // Show text view
            textView.setVisible(true)

            // Bolds the query together with the space before it, but not the period. For example,
            // a 10-character message and the query "boots" make a 17-character string, and the
            // span runs from 10 to 16, covering " boots".
            val string = SpannableString("$noResultsMessage $text.")
            val boldSpan = StyleSpan(Typeface.BOLD)
            string.setSpan(
                boldSpan,
                noResultsMessage.length,
                noResultsMessage.length + text.length + 1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.text = string
        }
    }

    /**
     * With a product just opened, only that product's row is recomputed and then the product is
     * forgotten. Otherwise the adapter gets the whole list, and refresh is passed on.
     */
    fun updateHearts(list: List<HeartsProductItem>, refresh: Boolean) {
        selectedProduct?.let { selectedValue ->
            productAdapter.setHeartItems(list, false)

            val allUpcs = productAdapter.heartItems.map { it.upc }
            // For example, with heart upcs ["111"] and size upcs ["111", "112"], the product
            // becomes a favorite. With heart upcs ["999"], it becomes one only if its productId is
            // "999".
            val allParents = selectedValue.sizes.map { it.upc }

            // If a size of the opened product or the opened product itself is in the heart list, set to filled
            selectedValue.isFavorite = if (
                // Check the sizes for a match
                (allUpcs.isNotEmpty() && allUpcs.any { allParents.contains(it) }) ||
                        // if we haven't found a match in the sizes already, check if whatever was clicked matches with the heart list
                        allUpcs.isNotEmpty() && allUpcs.any { it == selectedValue.productId }
            ) {
                true
            } else {
                false // No match found for either list, set heart to empty.
            }

            with(productAdapter) {
                // The row is found by productId, not by object identity.
                val index = products.indexOf(products.firstOrNull { selectedValue.productId == it.productId })
                this.notifyItemChanged(index)
                selectedProduct = null
            }
        } ?: run {
            productAdapter.setHeartItems(list, refresh)
        }
    }

    /**
     * The top padding keeps the list below the header. Search mode adds the measured heights of
     * the search header and the pick-up toolbar, then 140dp for vertical filters or 85dp for
     * horizontal ones. With no filters but loading shown, it sets a fixed 365dp instead. Category
     * mode uses a fixed 395dp or 370dp. In any other case the current padding is kept. For
     * example, a 200px header, a 100px toolbar and horizontal filters give 300px plus 85.dp.
     */
    fun updatePadding() {
        // Grab our current state
        var totalPadding = binding.plpListRecyclerView.paddingTop

        if (isSearchHeaderShown) {
            // We have a search header and a potential horizontal list then
            totalPadding =
                (toolbarSearchBinding.plpSearchHeader.height + bopisToolbarBinding.plpBopisFilterToolbar.height)
            if (filterAdapter.getItemViewType(0) == 1) {
                totalPadding += 140.dp
                timber.log.Timber.d("Padding Adjustment Vertical VF: $totalPadding")
            } else if (filterAdapter.filters.size > 0) {
                totalPadding += 85.dp
                timber.log.Timber.d("Padding Adjustment Horizontal VF: $totalPadding")
            } else if (filterAdapter.showLoading) {
                totalPadding = 365.dp
                timber.log.Timber.d("Padding Adjustment Initial: $totalPadding")
            }
        } else if (filterAdapter.getItemViewType(0) == 1) { // Our header is the category header
            totalPadding = 395.dp
            timber.log.Timber.d("Padding Adjustment PLP Reg Vertical VF: $totalPadding")
        } else if (filterAdapter.filters.size > 0) {
            totalPadding = 370.dp
            timber.log.Timber.d("Padding Adjustment PLP Reg Horizontal VF: $totalPadding")
        }
        timber.log.Timber.d("Tracking | Padding Adjustment Total: $totalPadding")
        binding.plpListRecyclerView.setPadding(binding.plpListRecyclerView.paddingLeft, totalPadding,
            binding.plpListRecyclerView.paddingRight, binding.plpListRecyclerView.paddingBottom)

    }
    //End Helpers
}
