package com.fenlatia.android.ui.navigation.shop

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.core.PageContext
import app.customer.ConfigSource
import app.di.AppComponent.ViewModelComponentImpl
import app.elvetro.ui.BaseNavigationFragment
import app.pdp.carousel.AgeGroupAdapter
import app.pdp.carousel.ColorSwatchAdapter
import app.pdp.carousel.PdpImageAdapter
import app.pdp.carousel.ProductSizeAdapter
import app.pdp.edit.StyliticsSheet
import app.popup.DialogConfig
import app.shop.navigation.ProductDetailErrorObserver
import app.shop.navigation.ActionPdpToStoreLocator
import app.shop.navigation.CartResponseObserver
import app.shop.navigation.PdpScrollListener
import app.shop.navigation.PostAtcObserver
import app.shop.navigation.ProductDetailFragmentArgs
import app.shop.navigation.ProductDetailShippingObserver
import app.shop.navigation.ProductDetailCustomerObserver
import app.shop.navigation.ProductDetailHeartsObserver
import app.shop.navigation.ProductDetailObserver
import app.shop.navigation.ProductDetailSelectionsHandler
import app.util.navigateTo
import app.viewmodel.tasks.RemoveFromFavoritesCoroutine
import app.viewmodel.tasks.ShippingDiscountsFetcher
import app.viewmodel.tasks.addToFavoritesListContinuation
import app.viewmodel.tasks.favoritesListCoroutine
import app.viewmodel.tasks.getAtcRecoZones
import com.fenlatia.android.models.CartProductModel
import com.fenlatia.android.models.HeartsModel
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.RecommendedProduct
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.databinding.FragmentProductDetailBinding
import com.fenlatia.android.models.ImageViewer
import com.fenlatia.android.models.LoginFlow
import com.fenlatia.android.models.ProductColorsView
import com.fenlatia.android.models.ProductSizesView
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import com.fenlatia.android.ui.common.HeartViewState
import com.fenlatia.android.ui.common.popup.DialogType
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import com.google.android.material.tabs.TabLayoutMediator
import gallery.NoOpTabConfigurator
import unnamed.ProductDetailObserver2
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import com.fenlatia.android.viewmodels.StoreViewModel
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

/**
 * Product detail (the nav graphs' productDetailFragment): the product of [activityArgs] from the
 * backend, its sizes and add to cart. Its helpers (ProductDetailFragmentClickListener,
 * the observers in app.shop.navigation) read and drive the members below.
 */
class ProductDetailFragment : BaseNavigationFragment() {

    lateinit var binding: FragmentProductDetailBinding
    /** The consumer-segment views (title, sizes, add to cart) are part of the one layout. */
    val bindingPDPConsumerSegment get() = binding
    /** So are the description views (description, free-shipping line, recommendations). */
    val bindingDescription get() = binding
    /** And the heart. */
    val bindingRecycler get() = binding
    lateinit var productDetailsViewModel: ProductDetailsViewModel
    lateinit var activityArgs: ProductDetailFragmentArgs
    /** The pickup store that the availability line names. */
    lateinit var storeViewModel: StoreViewModel

    var sizesCarouselAdapter: ProductSizeAdapter? = null
    var pdpHeaderImagesAdapter: PdpImageAdapter? = null
    var colorCarouselAdapter: ColorSwatchAdapter? = null
    /** The age-group header at the head of the colour row (products in more than one age group). */
    var headerAgeGroupAdapter: AgeGroupAdapter? = null
    private var headerTabs: TabLayoutMediator? = null
    /** The colours of the shown age group, one product each, in swatch order. */
    val colorOptions: List<ProductColorsView> get() = colorCarouselAdapter?.colors.orEmpty()
    /** This screen always shows the age groups, swatches and sizes of the full layout. */
    val isSimpleLayout = false
    val appContext: Context get() = requireContext().applicationContext
    /** The outfits row's title. */
    val tileTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Stylitics_selectionTitle)

    val title = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_sizeSelectionTitle)
    val editingMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_selectSizeError)
    val personalizingMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_outOfStockError)
    val dialogTitle = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_dobDisclaimerTitle)
    val dialogMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_dobDisclaimerBody)
    val defaultErrorMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_productDetailsError)
    val alternateErrorMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_addToCartError)

    /** True while the shown colour cannot be bought (no size in stock). */
    var isPersonalizing = false
    /** True once a size is chosen: add to cart goes ahead instead of asking for a size. */
    var isEditing = false
    var isAddToCartPending = false
    /** True from an add to cart until the post-add sheet shows. */
    var pendingPostAtc = false
    /** The outfits sheet's choice: (upc, size name) per item and the items; the UPCs go to the bag one by one. */
    var selections: Pair<MutableList<Pair<String, String>>, MutableList<ProductView>>? = null
    var upcs: List<String>? = null
    var sizeLabels: List<String>? = null
    /** The index in [upcs] of the UPC being added. */
    var upcIndex = 0
    var postAtcDialogVisible = false
    var isNavigatingBack = false
    /** True while the page is scrolled below its top: the header shows (PdpScrollListener). */
    var headerVisible = false
    /** True while neither the add button nor the title is in view: the status bar is light. */
    var addToCartVisible = false
    /** True until the product's details first show on this view: they load its hearts and recommendations. */
    var isFirstLoadPending = true
    var isHeartPendingUpdate = false
    /** True from a guest's heart tap until the customer comes back signed in. */
    var heartPending = false
    val isHeartFilled get() = binding.heartView.getCurrentHeartState() == HeartViewState.FILLED
    /** The recommendations row's title. */
    val noProductsMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_recoTitle)
    /** The items the post-add sheet listed, handed back when it closes. */
    var addedCartProducts: List<CartProductModel> = emptyList()
    /** The availability line's lead: the chosen store has the product, or it ships there. */
    val bopisPrefix = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_pickupToday)
    val defaultPrefix = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_pickupBOSS)
    private val storeAvailabilityObserver = ProductDetailObserver2<Boolean>(1, this)
    val positiveButtonText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_ATC_viewCart)
    val negativeButtonText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_ATC_continueShopping)

    val productName: String? get() = activityArgs.productName
    /** The sizes of the shown colour, offered by the size selection sheet. */
    var sizeOptions: List<ProductSizesView>? = null

    /** A tap on a header image opens the image viewer on that image of the list. */
    val onHeaderImageSelected: (List<String>, Int) -> Unit = { images, position ->
        findNavController().navigate(
            R.id.action_productDetailFragment_to_imageViewerFragment,
            bundleOf("imageViewer" to ImageViewer(images), "selectedImagePosition" to position)
        )
    }

    /** A swatch tapped: its colour is shown with its own sizes, none of them chosen yet. */
    val onColorIndexChanged: (Int) -> Unit = { index ->
        colorCarouselAdapter?.apply {
            val previous = selectedPosition
            selectedPosition = index
            notifyItemChanged(previous)
            notifyItemChanged(index)
        }
        sizesCarouselAdapter?.selectedPosition = androidx.recyclerview.widget.RecyclerView.NO_POSITION
        isEditing = false
        productDetailsViewModel.apply {
            selectedColorIndex = index
            selectedProductId = colorOptions[index].id
            selectedUpc = ""
            selectedSizeLabel = ""
            selectedColorView.value = colorOptions[index]
        }
    }

    /** The colour name has nothing to open. */
    val onColorClick: View.OnClickListener? = null

    /** The date-of-birth disclaimer. */
    val onDisclaimerClick = View.OnClickListener { showErrorDialog(dialogMessage, dialogTitle) }

    /** The store availability line: the store locator for pick-up, at the selected store if any. */
    val onStoreNameClick: () -> Unit = {
        navigateTo(
            ActionPdpToStoreLocator(
                type = StoreLocatorType.Bopis,
                showSingleStoreView = productDetailsViewModel.selectedStoreId.isNotEmpty(),
                storeId = productDetailsViewModel.selectedStoreId.ifEmpty { null }
            )
        )
    }

    /** The heart's new state: filled adds the shown product to the favorites, empty takes it off. */
    val onHeartClick: (HeartViewState) -> Unit = { state ->
        if (!productDetailsViewModel.sessionManagerDAO.isSignedIn()) {
            // A guest signs in first: the heart shows empty until the customer is back.
            heartPending = true
            binding.heartView.setHeartState(HeartViewState.FILLED)
            startActivity(Intent(requireActivity(), AuthenticationActivity::class.java).apply {
                putExtras(Bundle().apply { putBoolean(LoginFlow.IS_FAVORITE.name, true) })
            })
        } else if (state == HeartViewState.FILLED) {
            addToFavoritesListContinuation(productDetailsViewModel)
        } else {
            RemoveFromFavoritesCoroutine(
                productDetailsViewModel.viewModelScope, productDetailsViewModel, productDetailsViewModel.selectedProductId
            ).run()
        }
    }

    /** The rating opens the reviews of the shown product. */
    val onRatingClick = View.OnClickListener {
        productDetailsViewModel.selectedColorView.value?.let { color ->
            findNavController().navigate(
                R.id.action_productDetailFragment_to_reviewsMainFragment,
                bundleOf(
                    "brand" to color.brandName,
                    "productId" to color.id,
                    "productName" to color.name,
                    "productImageURL" to color.imageUrl
                )
            )
        }
    }

    val onSizeSelected: (Int, String, String) -> Unit = { position, upc, name ->
        sizesCarouselAdapter?.apply {
            val previous = selectedPosition
            selectedPosition = position
            notifyItemChanged(previous)
            notifyItemChanged(position)
        }
        isEditing = true
        productDetailsViewModel.selectedSizeLabel = name
        productDetailsViewModel.selectSize(position, upc, name)
    }

    override fun getPageContext(): PageContext? = PageContext(MainPage.PDP, activityArgs.productName)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        activityArgs = ProductDetailFragmentArgs.fromBundle(requireArguments())
        val component = getViewModelComponent() as ViewModelComponentImpl
        modelFactory = component.viewModelFactory()
        baseViewModel = component.newBaseViewModel()
        productDetailsViewModel = component.newProductDetailsViewModel()
        storeViewModel = component.newStoreViewModel()
        binding = FragmentProductDetailBinding.inflate(inflater, container, false)
        // A new view (back from a screen opened here) gets its own adapters.
        sizesCarouselAdapter = null
        pdpHeaderImagesAdapter = null
        colorCarouselAdapter = null
        headerTabs = null
        isFirstLoadPending = true
        headerVisible = false
        binding.pdpScrollContainer.setOnScrollChangeListener(PdpScrollListener(this))

        binding.productTitleTextView.text = activityArgs.productName
        binding.priceText.text = activityArgs.productPrice
        binding.submitButton.text = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_addToCart)
        binding.submitButton.setOnClickListener(ProductDetailFragmentClickListener(2, this))
        binding.viewMoreLessButton.setOnClickListener(ProductDetailFragmentClickListener(6, this))
        binding.ratingBar.setOnClickListener(onRatingClick)
        binding.ratingCountText.setOnClickListener(onRatingClick)
        binding.heartView.setHeartClickListener(onHeartClick)
        binding.pickUpTodayLabel.text = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_storeAvailabilityDefault)
        binding.pickUpTodayLabel.setOnClickListener { onStoreNameClick() }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productDetailsViewModel.selectedColorView.observe(viewLifecycleOwner, Observer { color ->
            color?.let { bindProductDescription(it) }
        })
        productDetailsViewModel.productDetails.observe(viewLifecycleOwner, ProductDetailObserver(this))
        productDetailsViewModel.productDetails.observe(viewLifecycleOwner, Observer {
            if (isFirstLoadPending) {
                isFirstLoadPending = false
                // The customer's hearts, to fill the heart of the shown product.
                isHeartPendingUpdate = true
                productDetailsViewModel.viewModelScope.launch {
                    productDetailsViewModel.favoritesListCoroutine(true, false)
                }
            }
        })
        // Another age group chosen (ProductSortSelectListener): its colours, the colour at the
        // event's position shown with its sizes.
        productDetailsViewModel.sizeEvents.observe(viewLifecycleOwner, Observer { event ->
            val group = productDetailsViewModel.productGroups[event.first]
            headerAgeGroupAdapter?.apply {
                groupNames = listOf(group.groupName)
                notifyDataSetChanged()
            }
            colorCarouselAdapter?.apply {
                colors = group.products.orEmpty()
                notifyDataSetChanged()
            }
            onColorIndexChanged(event.second)
        })
        // The outfit's items added from the outfits sheet, one after the other.
        @Suppress("UNCHECKED_CAST")
        productDetailsViewModel.updatedCart.observe(viewLifecycleOwner, CartResponseObserver(this) as Observer<CartResponse?>)
        productDetailsViewModel.errorType.observe(viewLifecycleOwner, ProductDetailErrorObserver(this))
        productDetailsViewModel.hearts.observe(viewLifecycleOwner, ProductDetailHeartsObserver<HeartsModel?>(this))
        productDetailsViewModel.customerProvider.getCustomerLiveData().observe(viewLifecycleOwner, ProductDetailCustomerObserver(this))
        binding.productList.setOnItemSelectedListener { openProductDetail(it) }
        productDetailsViewModel.showEmptyState.observe(viewLifecycleOwner, ProductDetailObserver2<Boolean>(0, this))
        // The free-shipping line from the backend's shipping discounts.
        productDetailsViewModel.shippingDiscount.observe(viewLifecycleOwner, ProductDetailShippingObserver(this))
        ShippingDiscountsFetcher(productDetailsViewModel).fetch()
        // The pickup store chosen in the store locator: a size chosen from then on shows whether
        // that store has the product.
        productDetailsViewModel.storeProvider.getPdpStoreLiveData().observe(viewLifecycleOwner, Observer { store ->
            if (store != null) {
                productDetailsViewModel.selectedStoreId = store.id
                productDetailsViewModel.isPageLoaded.observe(viewLifecycleOwner, storeAvailabilityObserver)
            }
        })
        productDetailsViewModel.errorMessage.observe(viewLifecycleOwner, Observer { message ->
            if (!message.isNullOrEmpty()) {
                binding.submitButton.setLoading(false)
                isAddToCartPending = false
                showErrorDialog(message, "")
            }
        })
        productDetailsViewModel.cartLiveData.observe(viewLifecycleOwner, Observer { cart ->
            if (cart != null && isAddToCartPending) {
                isAddToCartPending = false
                binding.submitButton.setLoading(false)
                (activity as? MainActivity)?.refreshCart()
                // The post-add sheet: the added item with recommendations for it.
                pendingPostAtc = true
                productDetailsViewModel.getAtcRecoZones(listOf(productDetailsViewModel.getSelectedCartProduct()), false)
            }
        })
        @Suppress("UNCHECKED_CAST")
        productDetailsViewModel.recommendationsAndCart.observe(viewLifecycleOwner,
            PostAtcObserver(this) as Observer<android.util.Pair<List<RecommendedProduct>?, List<CartProductModel>?>>)
        reloadDetails()
    }

    fun setLoading(loading: Boolean) {
        binding.submitButton.setLoading(loading)
    }

    /** Lays the page out again once its rows are bound. */
    fun updateLayout() {
        binding.contentLayout.requestLayout()
    }

    /** Keeps the colour shown in [groupName] (the observer's group, on each new emission). */
    fun onGroupSelected(colorIndex: Int, groupName: String) {
        productDetailsViewModel.updateAgeGroupSelection(groupName, colorIndex, -1)
    }

    fun reloadDetails() {
        productDetailsViewModel.getProductDetails(activityArgs.productId)
    }

    /** Shows [color]: name, price, rating, description and its sizes. */
    fun bindProductDescription(color: ProductColorsView) {
        binding.productTitleTextView.text = color.name
        binding.priceText.text = color.price
        binding.ratingBar.rating = color.ratingAverage
        binding.ratingCountText.text = "(${color.reviewCount})"
        binding.colorText.text = color.colorName
        binding.descriptionText.text = color.description
        isPersonalizing = color.sizes.none { it.isAvailable }
        sizeOptions = color.sizes
        if (sizesCarouselAdapter == null) {
            sizesCarouselAdapter = ProductSizeAdapter().apply {
                sizeCallbackRef = WeakReference(onSizeSelected)
            }
            binding.sizeCarousel.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            binding.sizeCarousel.adapter = sizesCarouselAdapter
        }
        sizesCarouselAdapter!!.setSizes(color.sizes)
        bindHeaderImages(color.headerImages.ifEmpty { listOfNotNull(activityArgs.productImageURL) })
    }

    /** The header pager over [images]; the page dots show from two images on. */
    private fun bindHeaderImages(images: List<String>) {
        if (pdpHeaderImagesAdapter == null) {
            pdpHeaderImagesAdapter = PdpImageAdapter().apply {
                onImageSelected = WeakReference(onHeaderImageSelected)
            }
            binding.bannerPager.adapter = pdpHeaderImagesAdapter
        }
        pdpHeaderImagesAdapter!!.setImages(images)
        if (images.size > 1) {
            if (headerTabs == null) {
                headerTabs = TabLayoutMediator(binding.tabProgressLayout, binding.bannerPager, NoOpTabConfigurator).apply { attach() }
            }
            binding.tabProgressLayout.visibility = View.VISIBLE
        } else {
            binding.tabProgressLayout.visibility = View.GONE
        }
    }

    /** Adds the chosen size to the cart (the add button once a size is chosen). */
    fun submitEdit() {
        bindingPDPConsumerSegment.submitButton.setLoading(true)
        isAddToCartPending = true
        productDetailsViewModel.addToCart()
    }

    /** The heart set to [state] as if tapped (a guest's heart, once signed in). */
    fun setHeartState(state: HeartViewState) {
        binding.heartView.setHeartState(if (state == HeartViewState.FILLED) HeartViewState.EMPTY else HeartViewState.FILLED)
        onHeartClick(state)
    }

    fun setCartProducts(products: List<CartProductModel>) {
        addedCartProducts = products
    }

    /** A recommended product (post-add sheet): its detail page. */
    fun openProductDetail(product: HorizontalListProduct) {
        findNavController().navigate(
            R.id.action_productDetailsFragment_to_productDetailFragment,
            bundleOf(
                "brand" to product.brand,
                "productId" to product.id,
                "productName" to product.name,
                "productPrice" to product.price.toString(),
                "productMSRP" to product.salePrice.toString(),
                "productImageURL" to product.imageUrl
            )
        )
    }

    companion object {
        /** An outfit tapped: the outfits sheet with its [products]; the items given sizes there go to the bag. */
        fun onProductListLoaded(fragment: ProductDetailFragment, products: List<*>) {
            val heading = ConfigSource.instance.fetchConfig().sizeChartsUrl
            StyliticsSheet(products.filterNotNull(), products.firstOrNull() as? ProductView, heading).apply {
                onConfirm = ProductDetailSelectionsHandler(fragment)
            }.show(fragment.childFragmentManager, StyliticsSheet::class.java.simpleName)
        }

        /** The add button leaves its loading state once the cart has answered. */
        fun syncCartState(fragment: ProductDetailFragment) {
            fragment.binding.submitButton.setLoading(false)
        }
    }

    fun showErrorDialog(message: String, title: String) {
        showConfigDialog(DialogConfig(DialogType.FENLATIA_ALERT_DIALOG, title = title, message = message))
    }
}
