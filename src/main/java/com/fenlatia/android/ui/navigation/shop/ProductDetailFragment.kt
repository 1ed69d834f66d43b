package com.fenlatia.android.ui.navigation.shop

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import analytics.core.PageContext
import app.customer.ConfigSource
import app.di.AppComponent.ViewModelComponentImpl
import app.elvetro.ui.BaseNavigationFragment
import app.pdp.carousel.ProductSizeAdapter
import app.popup.DialogConfig
import app.shop.navigation.ProductDetailErrorObserver
import app.shop.navigation.ProductDetailFragmentArgs
import com.fenlatia.android.analytics.adobe.MainPage
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.databinding.FragmentProductDetailBinding
import com.fenlatia.android.models.ProductColorsView
import com.fenlatia.android.models.ProductSizesView
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.common.popup.DialogType
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import java.lang.ref.WeakReference

/**
 * Product detail (the nav graphs' productDetailFragment): the product of [activityArgs] from the
 * backend, its sizes and add to cart. Its helpers (ProductDetailFragmentClickListener,
 * the observers in app.shop.navigation) read and drive the members below.
 */
class ProductDetailFragment : BaseNavigationFragment() {

    lateinit var binding: FragmentProductDetailBinding
    /** The consumer-segment views (title, sizes, add to cart) are part of the one layout. */
    val bindingPDPConsumerSegment get() = binding
    lateinit var productDetailsViewModel: ProductDetailsViewModel
    lateinit var activityArgs: ProductDetailFragmentArgs

    var sizesCarouselAdapter: ProductSizeAdapter? = null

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

    val productName: String? get() = activityArgs.productName
    /** The sizes of the shown colour, offered by the size selection sheet. */
    var sizeOptions: List<ProductSizesView>? = null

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
        binding = FragmentProductDetailBinding.inflate(inflater, container, false)

        binding.productTitleTextView.text = activityArgs.productName
        binding.priceText.text = activityArgs.productPrice
        binding.submitButton.text = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_addToCart)
        binding.submitButton.setOnClickListener(ProductDetailFragmentClickListener(2, this))
        binding.viewMoreLessButton.setOnClickListener(ProductDetailFragmentClickListener(6, this))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        productDetailsViewModel.selectedColorView.observe(viewLifecycleOwner, Observer { color ->
            color?.let { bindProductDescription(it) }
        })
        productDetailsViewModel.errorType.observe(viewLifecycleOwner, ProductDetailErrorObserver(this))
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
            }
        })
        reloadDetails()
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
    }

    /** Adds the chosen size to the cart (the add button once a size is chosen). */
    fun submitEdit() {
        bindingPDPConsumerSegment.submitButton.setLoading(true)
        isAddToCartPending = true
        productDetailsViewModel.addToCart()
    }

    fun showErrorDialog(message: String, title: String) {
        showConfigDialog(DialogConfig(DialogType.FENLATIA_ALERT_DIALOG, title = title, message = message))
    }
}
