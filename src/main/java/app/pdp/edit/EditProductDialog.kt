/*
 * Builds the bag-item edit sheet by inflating one layout and looking up its views by hand into two
 * bindings: the product content and a shimmer placeholder shown while data loads. onCreateView
 * attaches view-model LiveData streams to observers tied to the view lifecycle, each handed this
 * dialog, and then requests the product details for productId. Size taps and the plus and minus
 * buttons forward choices to the view model, while setButtonState stores the enabled and
 * out-of-stock flags that the shared click listener reads at click time. The view model is held
 * only through a WeakReference, so every call on it is skipped once the reference is empty.
 */
package app.pdp.edit

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.popup.NotifyConfig
import n.a.a.a.a.a.toast.AlertBuilder
import n.a.a.a.a.a.toast.AlertView
import app.pdp.carousel.ProductSizeAdapter
import app.sheet.BaseBottomSheet
import app.ui.binding.EditProductBinding
import app.ui.binding.ShimmerPlaceholderBinding
import app.util.loadBrandImage
import app.util.loadImage
import app.util.setShownIf
import app.util.setVisibleIf
import app.util.strikeThrough
import app.viewmodel.tasks.UpdateCartLauncher
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.ProductColorsView
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton
import com.fenlatia.android.ui.common.popup.NotifyType
import com.fenlatia.android.ui.common.popup.dialog.ATCDialogType
import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import com.facebook.shimmer.ShimmerFrameLayout
import java.lang.ref.WeakReference
import logging.Logger
import unnamed.ColorSizeObserver
import unnamed.ProductDetailsErrorObserver

/**
 * Bottom sheet that edits the size and quantity of an item already in the bag. Its state is set by
 * newInstance. A dialog that the system re-creates has no view model, and loads nothing.
 */
class EditProductDialog : BaseBottomSheet() {

    /**
     * Assigned in onCreateView; because it is lateinit, any method that touches it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: EditProductBinding
    private lateinit var shimmerBinding: ShimmerPlaceholderBinding
    /**
     * Starts as an empty reference, and every use goes through get()?., so view-model calls are
     * silently skipped when no model was set or it has been collected.
     */
    var productDetailsViewModel = WeakReference<ProductDetailsViewModel>(null)
    /**
     * Copies of the last setButtonState arguments, kept so that the single click listener can
     * decide what a tap does without being replaced.
     */
    private var isAddEnabled = false
    private var isOutOfStock = false

    var isShimmering = false
    /**
     * newInstance sets both indices to the incoming quantity; sizeChangeHandler compares them, and
     * onDismiss reports selectedIndex.
     */
    var initialSelectedIndex = 0
    var selectedIndex = 0

    /**
     * Must be assigned before a size is tapped, because sizeChangeHandler unwraps it with !!.
     */
    var sizeAdapter: ProductSizeAdapter? = null

    /**
     * Each configured text is read from the ConfigSource singleton once, when the instance is
     * constructed, not each time it is shown.
     */
    var updateItemErrorText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_updateItemError)
    private var sizeErrorText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_selectSizeError)
    private var outOfStockErrorText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_outOfStockError)
    var productDetailsErrorText =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_productDetailsError)
    private var editSizeLabel =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_editSizeLabel)
    private var editQuantityLabel =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_PDP_editQuantityLabel)

    /**
     * Passed to UpdateCartLauncher when the action button updates an existing bag line.
     */
    private var cartItemId: String = ""
    var productId: String = ""
    var productName: String = ""
    var productMSRP: String = ""
    var productBrand: String = ""
    var productPrice: String = ""
    var productImageUrl: String = ""
    /**
     * Compared with the tapped size's upc in sizeChangeHandler to detect whether the selection is
     * unchanged.
     */
    var sizeSelected: String = ""
    private var onAlert: ((config: NotifyConfig) -> Unit)? = null
    var atcDialogType: ATCDialogType = ATCDialogType.Edit
    /**
     * Holds the upc of the last size tapped.
     */
    var selectedUpc: String = ""

    private var onDismissCallback: ((index: Int) -> Unit)? = null
    private var onProductSelected: ((product: ProductColorsView) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        isCancelable = true
        // attachToRoot is false, so container only supplies layout params; the root is later cast
        // to ScrollView and throws ClassCastException if the layout's root is anything else.
        val view = inflater.inflate(R.layout.bottom_sheet_product_edit_layout, container, false)
        // Every view of the layout is required; a missing one fails with its resource name
        val brandImage = view.findViewById<ImageView>(R.id.brandImage)
            ?: throw missingViewError(view, R.id.brandImage)
        val divider = view.findViewById<View>(R.id.divider)
            ?: throw missingViewError(view, R.id.divider)
        val editProductContainer = view.findViewById<ConstraintLayout>(R.id.editProductContainer)
            ?: throw missingViewError(view, R.id.editProductContainer)
        val minusButton = view.findViewById<TextView>(R.id.minusButton)
            ?: throw missingViewError(view, R.id.minusButton)
        val msrp = view.findViewById<TextView>(R.id.msrp)
            ?: throw missingViewError(view, R.id.msrp)
        val plusButton = view.findViewById<TextView>(R.id.plusButton)
            ?: throw missingViewError(view, R.id.plusButton)
        val price = view.findViewById<TextView>(R.id.price)
            ?: throw missingViewError(view, R.id.price)
        val productImage = view.findViewById<ImageView>(R.id.productImage)
            ?: throw missingViewError(view, R.id.productImage)
        val productNameView = view.findViewById<TextView>(R.id.productName)
            ?: throw missingViewError(view, R.id.productName)
        val promotionLabel = view.findViewById<TextView>(R.id.promotionLabel)
            ?: throw missingViewError(view, R.id.promotionLabel)
        val quantityCountLabel = view.findViewById<TextView>(R.id.quantityCountLabel)
            ?: throw missingViewError(view, R.id.quantityCountLabel)
        val quantityLabel = view.findViewById<TextView>(R.id.quantityLabel)
            ?: throw missingViewError(view, R.id.quantityLabel)
        val sizeRecyclerView = view.findViewById<RecyclerView>(R.id.sizeRecyclerView)
            ?: throw missingViewError(view, R.id.sizeRecyclerView)
        val sizeLabel = view.findViewById<TextView>(R.id.sizeLabel)
            ?: throw missingViewError(view, R.id.sizeLabel)
        val sizeLayout = view.findViewById<LinearLayout>(R.id.sizeLayout)
            ?: throw missingViewError(view, R.id.sizeLayout)
        val actionButton = view.findViewById<FenlatiaPrimaryButton>(R.id.actionButton)
            ?: throw missingViewError(view, R.id.actionButton)
        val guideline = view.findViewById<Guideline>(R.id.guideline)
            ?: throw missingViewError(view, R.id.guideline)
        binding = EditProductBinding(
            view as ScrollView, brandImage, divider, editProductContainer, minusButton, msrp,
            plusButton, price, productImage, productNameView, promotionLabel, quantityCountLabel,
            quantityLabel, sizeRecyclerView, sizeLabel, sizeLayout, actionButton, guideline
        )

        // The placeholder views live in the same inflated tree, so they are looked up from the
        // same root.
        val root = binding.root
        val editProductShimmerLayout = root.findViewById<ConstraintLayout>(R.id.editProductShimmerLayout)
            ?: throw missingViewError(root, R.id.editProductShimmerLayout)
        val shimmerBrandImage = root.findViewById<View>(R.id.shimmerBrandImage)
            ?: throw missingViewError(root, R.id.shimmerBrandImage)
        val shimmerContainer = root.findViewById<ShimmerFrameLayout>(R.id.shimmerContainer)
            ?: throw missingViewError(root, R.id.shimmerContainer)
        val shimmerMsrp = root.findViewById<View>(R.id.shimmerMsrp)
            ?: throw missingViewError(root, R.id.shimmerMsrp)
        val shimmerPrice = root.findViewById<View>(R.id.shimmerPrice)
            ?: throw missingViewError(root, R.id.shimmerPrice)
        val shimmerProductImage = root.findViewById<View>(R.id.shimmerProductImage)
            ?: throw missingViewError(root, R.id.shimmerProductImage)
        val shimmerProductName = root.findViewById<View>(R.id.shimmerProductName)
            ?: throw missingViewError(root, R.id.shimmerProductName)
        val shimmerPromotionLabel = root.findViewById<View>(R.id.shimmerPromotionLabel)
            ?: throw missingViewError(root, R.id.shimmerPromotionLabel)
        val shimmerQuantityLabel = root.findViewById<View>(R.id.shimmerQuantityLabel)
            ?: throw missingViewError(root, R.id.shimmerQuantityLabel)
        val shimmerQuantityLayout = root.findViewById<LinearLayout>(R.id.shimmerQuantityLayout)
            ?: throw missingViewError(root, R.id.shimmerQuantityLayout)
        val shimmerSizeLabel = root.findViewById<View>(R.id.shimmerSizeLabel)
            ?: throw missingViewError(root, R.id.shimmerSizeLabel)
        val shimmerSizeLayout = root.findViewById<LinearLayout>(R.id.shimmerSizeLayout)
            ?: throw missingViewError(root, R.id.shimmerSizeLayout)
        val shimmerGuideline = root.findViewById<Guideline>(R.id.shimmerGuideline)
            ?: throw missingViewError(root, R.id.shimmerGuideline)
        val sizePlaceholderLeft = root.findViewById<View>(R.id.sizePlaceholderLeft)
            ?: throw missingViewError(root, R.id.sizePlaceholderLeft)
        val sizePlaceholderCenter = root.findViewById<View>(R.id.sizePlaceholderCenter)
            ?: throw missingViewError(root, R.id.sizePlaceholderCenter)
        val sizePlaceholderRight = root.findViewById<View>(R.id.sizePlaceholderRight)
            ?: throw missingViewError(root, R.id.sizePlaceholderRight)
        val shimmerActionButton = root.findViewById<View>(R.id.actionButton)
            ?: throw missingViewError(root, R.id.actionButton)
        shimmerBinding = ShimmerPlaceholderBinding(
            root, editProductShimmerLayout, shimmerBrandImage, shimmerContainer, shimmerMsrp,
            shimmerPrice, shimmerProductImage, shimmerProductName, shimmerPromotionLabel,
            shimmerQuantityLabel, shimmerQuantityLayout, shimmerSizeLabel, shimmerSizeLayout,
            shimmerGuideline, sizePlaceholderLeft, sizePlaceholderCenter, sizePlaceholderRight,
            shimmerActionButton
        )

        // Called only after both bindings exist, because setShimmerVisible touches both; the
        // content stays INVISIBLE until something turns the shimmer off.
        setShimmerVisible(true)
        // The quantity is seeded before the observers attach, so the first values they receive
        // already reflect the bag quantity.
        productDetailsViewModel.get()?.quantity = initialSelectedIndex

        // Binding to viewLifecycleOwner detaches every observer when the view is destroyed, even
        // though the dialog object itself may live on.
        productDetailsViewModel.get()?.isLoading?.observe(viewLifecycleOwner, ColorSizeObserver(0, this))
        productDetailsViewModel.get()?.canModifyCart?.observe(viewLifecycleOwner, ColorSizeObserver(1, this))
        productDetailsViewModel.get()?.cartLiveData?.observe(viewLifecycleOwner, CartResponseObserver(this))
        productDetailsViewModel.get()?.productDetails?.observe(viewLifecycleOwner, ColorSelectionObserver(this))
        // distinctUntilChanged drops repeated equal values, so these observers run only when the
        // value actually changes.
        productDetailsViewModel.get()?.quantityState?.distinctUntilChanged()?.observe(viewLifecycleOwner, SizeChangeObserver(this))
        productDetailsViewModel.get()?.quantityText?.distinctUntilChanged()?.observe(viewLifecycleOwner, ProductDetailsErrorObserver<String?>(0, this))
        productDetailsViewModel.get()?.errorMessage?.distinctUntilChanged()?.observe(viewLifecycleOwner, ProductDetailsErrorObserver<String?>(1, this))
        productDetailsViewModel.get()?.showEmptyState?.distinctUntilChanged()?.observe(viewLifecycleOwner, ColorSizeObserver(2, this))

        // Requested after every observer is attached, so the results reach them.
        productDetailsViewModel.get()?.getProductDetails(productId)

        // The button starts disabled and not out of stock, with its label chosen by atcDialogType.
        setButtonState(false, false)

        return binding.root
    }

    /**
     * Builds the message from the full resource name of the missing id, which points straight to
     * the view absent from the layout.
     */
    private fun missingViewError(root: View, id: Int): NullPointerException =
        NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

    /**
     * Moves the highlight by redrawing only the old and new rows, informs the view model, and
     * enables the button unless the user is back at the original state. Example: with sizeSelected
     * "A" and both indices at 2, tapping upc "A" disables it and tapping "B" enables it. Because
     * isOutOfStock takes its default false here, any size tap clears an out-of-stock state.
     */
    val sizeChangeHandler: (Int, String, String) -> Unit = { position, upc, name ->
        val sizeAdapter = sizeAdapter!!
        val previousSelected = sizeAdapter.selectedPosition
        sizeAdapter.selectedPosition = position
        sizeAdapter.notifyItemChanged(previousSelected)
        sizeAdapter.notifyItemChanged(position)
        productDetailsViewModel.get()?.selectSize(position, upc, name)

        selectedUpc = upc
        setButtonState(
            isAddEnabled = (!(upc == sizeSelected && selectedIndex == initialSelectedIndex))
        )
    }

    /**
     * Public entry point that only delegates to setShimmerVisible.
     */
    fun setShimmer(visible: Boolean) {
        setShimmerVisible(visible)
    }

    /**
     * Out of stock takes priority in the label, then the Hearts type, then the default bag update
     * text. Both branches install the same listener and differ only in style and background, so
     * taps on a disabled button still arrive, and the listener ignores them using the stored
     * flags.
     */
    fun setButtonState(isAddEnabled: Boolean, isOutOfStock: Boolean = false) {
        val btnText: String = when {
            isOutOfStock ->{ getString(R.string.out_of_stock)}
            atcDialogType == ATCDialogType.Hearts -> { getString(R.string.menu_update_text)}
            else -> getString(R.string.bag_update)
        }

        this.isAddEnabled = isAddEnabled
        this.isOutOfStock = isOutOfStock
        binding.actionButton.text = btnText
        if (isAddEnabled) setActionButton(R.style.FilledButton, R.drawable.grey_filled_button_background, addToCartClickListener)
        else setActionButton(R.style.DisabledButton, R.drawable.light_grey_filled_button_background, addToCartClickListener)
    }

    /**
     * The out-of-stock check runs before the enabled check, so a disabled out-of-stock button
     * still shows the alert for 3000 ms. When the fragment has no activity, the builder is shown
     * without an activity reference or view.
     */
    private val addToCartClickListener = View.OnClickListener {
        if (isOutOfStock) {
            val currentActivity = activity
            val alertBuilder = AlertBuilder()
            if (currentActivity != null) {
                alertBuilder.activityReference = WeakReference(currentActivity)
                alertBuilder.alertView = AlertView(currentActivity, R.layout.atc_alert_box)
            }
            alertBuilder.withText(outOfStockErrorText)
            alertBuilder.withDuration(3000L)
            alertBuilder.show()
            return@OnClickListener
        }
        if (!isAddEnabled) return@OnClickListener
        // Loading is switched on before the view-model call, and showError switches it off again.
        binding.actionButton.setLoading(true)
        // The Hearts type adds to the cart. Every other type asks the view model to check whether
        // the cart may be modified, passing a launcher that carries this bag line's cartItemId.
        if (atcDialogType == ATCDialogType.Hearts)
            productDetailsViewModel.get()?.addToCart()
        else
            productDetailsViewModel.get()?.let { viewModel ->
                viewModel.checkCanModifyCart(
                    "Cart Update unsuccessful. Try again", UpdateCartLauncher(viewModel, cartItemId))
            }
    }

    /**
     * The callback receives selectedIndex first, and only then is the view model's quantity reset,
     * so the shared model does not keep this sheet's quantity afterwards.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback?.invoke(selectedIndex)
        productDetailsViewModel.get()?.resetQuantity()
    }

    /**
     * The message is only logged and is not put into the alert. The alert carries only the action,
     * and no alert appears when onAlert is null.
     */
    fun showError(action: String, message: String) {
        binding.actionButton.setLoading(false)
        Logger.logInfo("PDP Error: $message")
        onAlert?.invoke(
            NotifyConfig(
                type = NotifyType.ALERT_ERROR,
                action = action,
                dismissible = true
            )
        )
    }

    /**
     * Each view is hidden when its source field is empty. Example: a product with promotionLabel
     * "" keeps msrp and price visible but hides the label. The msrp is always drawn struck
     * through.
     */
    fun bindProduct(productDetails: ProductColorsView) {
        binding.sizeLabel.text = editSizeLabel
        binding.msrp.text = productDetails.msrp
        binding.msrp.strikeThrough()
        binding.price.text = productDetails.price
        binding.quantityLabel.text = editQuantityLabel

        binding.productName.text = productDetails.name
        // A tap on the image passes the product to onProductSelected and then closes the sheet.
        binding.productImage.setOnClickListener {
            onProductSelected?.invoke(productDetails)
            dismiss()
        }
        binding.brandImage.loadBrandImage(productDetails.brandName)
        binding.productImage.loadImage(productDetails.imageUrl)
        binding.promotionLabel.text = productDetails.promotionLabel

        binding.msrp.setVisibleIf(productDetails.msrp.isNotEmpty())
        binding.price.setVisibleIf(productDetails.price.isNotEmpty())
        binding.productName.setVisibleIf(productDetails.name.isNotEmpty())
        binding.brandImage.setVisibleIf(productDetails.brandName.isNotEmpty())
        binding.productImage.setVisibleIf(productDetails.imageUrl.isNotEmpty())
        binding.promotionLabel.setVisibleIf(productDetails.promotionLabel.isNotEmpty())

    }
    /**
     * INVISIBLE rather than GONE keeps the content container's layout space while the placeholder
     * animates over it. Hiding stops the animation and then hides the shimmer drawing.
     */
    fun setShimmerVisible(visible: Boolean) {
        isShimmering = visible
        binding.editProductContainer.visibility = if (isShimmering) View.INVISIBLE else View.VISIBLE
        shimmerBinding.shimmerContainer.setShownIf(visible)
        if (visible) {
            shimmerBinding.shimmerContainer.startShimmer()
        } else {
            shimmerBinding.shimmerContainer.stopShimmer()
            shimmerBinding.shimmerContainer.hideShimmer()
        }
    }


    /**
     * requireContext throws IllegalStateException if this runs while the fragment is not attached.
     */
    private fun setActionButton(
        styleResId: Int,
        backgroundResId: Int,
        actionListener: View.OnClickListener
    ) {
        binding.actionButton.setBackgroundAndTextStyle(
            ContextCompat.getDrawable(requireContext(), backgroundResId),
            styleResId
        )
        binding.actionButton.setOnClickListener(actionListener)
    }

    /**
     * first is the count text, second enables minus and third enables plus. Example: Triple("1",
     * false, true) greys minus and removes its listener, while plus turns black and increments.
     * Clearing the listener makes a disabled button inert rather than just grey.
     */
    fun bindQuantity(action: Triple<String, Boolean, Boolean>) {
        binding.quantityCountLabel.text = action.first

        if (!action.second) {
            binding.minusButton.setOnClickListener(null)
            binding.minusButton.setTextColor(
                ContextCompat.getColor(
                    binding.minusButton.context,
                    R.color.btnDisabled
                )
            )
        } else {
            binding.minusButton.setTextColor(
                ContextCompat.getColor(
                    binding.minusButton.context,
                    R.color.black
                )
            )
            binding.minusButton.setOnClickListener {
                productDetailsViewModel.get()?.updateQuantity(false)
            }
        }

        if (!action.third) {
            binding.plusButton.setOnClickListener(null)
            binding.plusButton.setTextColor(
                ContextCompat.getColor(
                    binding.plusButton.context,
                    R.color.btnDisabled
                )
            )
        } else {
            binding.plusButton.setTextColor(
                ContextCompat.getColor(
                    binding.plusButton.context,
                    R.color.black
                )
            )
            binding.plusButton.setOnClickListener {
                productDetailsViewModel.get()?.updateQuantity(true)
            }
        }
    }


    companion object {
        /**
         * State is written straight into fields. quantity seeds both selectedIndex and
         * initialSelectedIndex, so the button stays disabled until the size or quantity differs.
         * Null callbacks make the matching invocations do nothing.
         */
        fun newInstance(
            productId: String,
            cartItemId: String,
            productMSRP: String,
            productName: String,
            productPrice: String,
            quantity: Int,
            productImageUrl: String,
            productBrand: String,
            sizeSelected: String,
            viewModel: WeakReference<ProductDetailsViewModel>,
            atcDialogType: ATCDialogType,
            onAlert: ((config: NotifyConfig) -> Unit)?,
            onDismiss: ((index: Int) -> Unit)?,
            onProduct: ((product: ProductColorsView) -> Unit)?


        ): EditProductDialog {
            val dialog = EditProductDialog()
            dialog.productId = productId
            dialog.cartItemId = cartItemId
            dialog.productMSRP = productMSRP
            dialog.productName = productName
            dialog.productBrand = productBrand
            dialog.productPrice = productPrice
            dialog.atcDialogType = atcDialogType
            dialog.productImageUrl = productImageUrl
            dialog.sizeSelected = sizeSelected
            dialog.productDetailsViewModel = viewModel
            dialog.onAlert = onAlert
            dialog.selectedIndex = quantity
            dialog.initialSelectedIndex = quantity
            dialog.onDismissCallback = onDismiss
            dialog.onProductSelected = onProduct
            return dialog
        }

    }

}
