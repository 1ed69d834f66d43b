/*
 * A bottom sheet for picking a size for each product of an outfit and returning the choices. The
 * products list fills a two-column grid. The select-all button copies the products flagged
 * isSelected into a horizontal, page-snapping list. Each settled page runs selectSize, which
 * rebuilds the size carousel for the product on that page. A picked size is recorded in
 * selectedSizeMap under its product; that map drives the totals and enables the confirm button
 * once every paged product has an entry. onDestroy clears the map and the isSelected flags.
 */
package app.pdp.edit

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.ProductDetailBinding7
import app.address2.PeekItemDecoration
import app.search.adapter.MultiTypeListAdapter
import app.pdp.carousel.ProductSizeAdapter
import app.sheet.BaseBottomSheet
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.OutfitsSizeView
import com.fenlatia.android.models.ProductSizesView
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.ui.adapters.SimpleType
import com.fenlatia.android.utils.SnapOnScrollListener
import app.util.ViewUtils
import unnamed.BottomSheetClickListener
import java.lang.ref.WeakReference

class StyliticsSheet(
        val products: List<Any> = emptyList(),
        private var selectedProduct: ProductView? = null,
        val heading: String = ""
) : BaseBottomSheet() {

    // Configuration texts
    private val selectionTitle =
                ConfigSource.getInstance().getText(DynamicTextKey.Screen_Stylitics_selectionTitle)
    private val sizingChartLabel =
                ConfigSource.getInstance().getText(DynamicTextKey.Screen_Stylitics_sizingChartLabel)
    val sizingChartTitle =
                ConfigSource.getInstance().getText(DynamicTextKey.Screen_Stylitics_sizingChartWebviewTitle)
    private val savingsLabel =
                ConfigSource.getInstance().getText(DynamicTextKey.Screen_Stylitics_savingsLabel)
    private val continueButtonText =
                ConfigSource.getInstance().getText(DynamicTextKey.Screen_Stylitics_continueButtonText)
    private val confirmButtonText =
                ConfigSource.getInstance().getText(DynamicTextKey.Screen_Stylitics_confirmButtonText)

    /**
     * Set in onCreateView, so selectSize, updateTotals and updateButtonState may only run after
     * the view is created.
     */
    lateinit var binding: ProductDetailBinding7
    var listAdapter: MultiTypeListAdapter<Any>? = null
    var onConfirm: ((Any) -> Unit)? = null
    private var onPageChanged: ((Int) -> Unit)? = null
    private var onSelectionChanged: ((Any) -> Unit)? = null
    private lateinit var sizesCarouselAdapter: ProductSizeAdapter
    var selectedAdapter: MultiTypeListAdapter<Any>? = null
    var enabledBackground: Drawable? = null
    var disabledBackground: Drawable? = null

    private var selectedIndex = 0
    /**
     * Maps each paged product to the (upc, name) of its chosen size; a product with no entry still
     * needs a size.
     */
    val selectedSizeMap = HashMap<ProductView, Pair<String, String>>()

    private val onCloseClick = View.OnClickListener { dismiss() }

    private val onContinueClick = View.OnClickListener {
        onConfirm?.let {
            // The keys and values come from the same map, so the i-th size pair belongs to the
            // i-th product. Both follow the HashMap's iteration order, not the order of selection.
            it(Pair(selectedSizeMap.values.toList(), selectedSizeMap.keys.toList()))
        }
        dismiss()
    }

    private val onSelectAllClick = View.OnClickListener {
        // Every entry of products must be a ProductView, or this cast throws.
        val availableItems = products
                .filter { (it as ProductView).isSelected }
                .toMutableList()
        if (availableItems.isNotEmpty()) {
            binding.relatedList.visibility = View.VISIBLE
            // Builds a fresh adapter on each press, so the paged list always mirrors the current
            // isSelected flags instead of adding to the earlier contents.
            selectedAdapter = MultiTypeListAdapter(SimpleType.STYLITICS_SELECTED, availableItems, onSelectionChanged)
            binding.relatedList.adapter = selectedAdapter
            addDecorations(binding.relatedList)
            // Opens the carousel on the first paged product before the button state is computed.
            selectSize(0)
            updateButtonState()
            binding.rootMotionLayout.transitionToState(R.id.end)
        }
    }

    private val onExpandClick = View.OnClickListener {
        binding.rootMotionLayout.transitionToState(R.id.expanded)
    }

    private val onSizeChanged = { position: Int ->
        selectSize(position)
    }

    /**
     * Picking a size again for the same product overwrites its entry. With no current product,
     * nothing is recorded, but the totals still refresh.
     */
    private val onSelectionAdded = { upc: String, name: String ->
        selectedProduct?.let {
            selectedSizeMap[it] = Pair(upc, name)
            updateButtonState()
        }
        updateTotals()
    }

    /**
     * Redraws only the previously selected row and the new one, so the highlight moves without
     * rebinding the whole carousel. This needs selectSize to have created sizesCarouselAdapter
     * first.
     */
    private val onCarouselChanged = { position: Int, upc: String, name: String ->
        val previous = sizesCarouselAdapter.selectedPosition
        sizesCarouselAdapter.selectedPosition = position
        sizesCarouselAdapter.notifyItemChanged(previous)
        sizesCarouselAdapter.notifyItemChanged(sizesCarouselAdapter.selectedPosition)
        onSelectionAdded.invoke(upc, name)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = ProductDetailBinding7.inflate(inflater, container, false)
        binding.shippingText.text = selectionTitle
        binding.continueButton.text = confirmButtonText
        binding.cancelButton.text = continueButtonText
        binding.setTertiaryClickListener(onCloseClick)
        binding.setPrimaryClickListener(onContinueClick)
        binding.setSecondaryClickListener(onSelectAllClick)
        binding.setQuaternaryClickListener(onExpandClick)
        // Must be assigned before the SnapOnScrollListener below is built, because that listener
        // receives the callback value at construction and would otherwise get null.
        onPageChanged = onSizeChanged
        onSelectionChanged = ProductRemovalHandler(this)
        listAdapter = MultiTypeListAdapter(SimpleType.STYLITICS_LIST, products, SelectedItemUpdater(this))
        val manager = GridLayoutManager(activity, 2)
        binding.itemList.layoutManager = manager
        binding.itemList.adapter = listAdapter
        ViewUtils.applyRecyclerStyle(binding.itemList, R.anim.scroll_list_defaults)
        binding.itemList.addOnLayoutChangeListener(ProductLayoutListener(this))
        val snapHelper = PagerSnapHelper()
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        val snapListener = SnapOnScrollListener(
                snapHelper,
                SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL_STATE_IDLE,
                onPageChanged
        )
        // Starts empty; select-all fills it later.
        selectedAdapter = MultiTypeListAdapter(SimpleType.STYLITICS_SELECTED, ArrayList(), onSelectionChanged)
        binding.relatedList.layoutManager = layoutManager
        binding.relatedList.adapter = selectedAdapter
        snapHelper.attachToRecyclerView(binding.relatedList)
        binding.relatedList.addOnScrollListener(snapListener)
        addDecorations(binding.relatedList)
        ViewUtils.applyRecyclerStyle(binding.relatedList, R.anim.scroll_list_defaults)
        return binding.root
    }

    fun selectSize(position: Int) {
        // A position of -1 falls back to the first page. Any other position must be below the
        // number of paged items, because it indexes the list directly.
        selectedIndex = if (position != -1) position else 0
        val visibleItems = selectedAdapter?.items.orEmpty()

        if (visibleItems.isNotEmpty()) {
            selectedProduct = visibleItems[selectedIndex] as ProductView

            selectedProduct?.let { product ->

                val sizeItems = product.sizes
                val selectedPair = selectedSizeMap[product]
                // With no recorded size, the fallback is a new OutfitsSizeView. When indexOf then
                // finds no match (-1), the carousel keeps its default selected position.
                val selectedSize =
                        sizeItems.find { it.upc == selectedPair?.first } ?: OutfitsSizeView()

                // This local shadows the selectedIndex field; it is the size position within the
                // carousel, not the page position.
                val selectedIndex = sizeItems.indexOf(selectedSize)
                sizesCarouselAdapter = ProductSizeAdapter()
                val sizes = sizeItems.map { ProductSizesView(
                        it.upc,
                        it.name,
                        it.isAvailable
                ) }
                sizesCarouselAdapter.setSizes(sizes)
                if (selectedIndex > -1) {
                    sizesCarouselAdapter.selectedPosition = selectedIndex
                }
                // The sheet keeps onCarouselChanged in a field, so the callback stays reachable
                // for as long as the sheet does.
                sizesCarouselAdapter.sizeCallbackRef = WeakReference(onCarouselChanged)
                binding.couponList.layoutManager =
                        LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
                binding.couponList.adapter = sizesCarouselAdapter
                ViewUtils.applyRecyclerStyle(binding.couponList, R.anim.scroll_list_bottom)
                binding.subtitleText.text = product.name
                binding.priceText.text = savingsLabel
                binding.titleText.text = sizingChartLabel
                binding.footerText.text = sizingChartTitle
                ViewUtils.loadImage(binding.shareIcon, product.brand)
                binding.footerText.setOnClickListener(BottomSheetClickListener(0, this))
                binding.arrowIcon.setOnClickListener(BottomSheetClickListener(1, this))
                // The plural form is chosen from the number of paged products, not the number of
                // sizes.
                binding.helpText.text = resources.getQuantityString(
                        R.plurals.stylitics_size_title,
                        visibleItems.size
                )
                updateTotals()
            }
        }
    }

    fun addDecorations(view: RecyclerView) {
        // The peek width is 70% of the screen width; for example, 1080 px gives 756. Without an
        // activity it becomes 0.
        val peekSize =
                activity?.resources?.displayMetrics?.widthPixels?.times(
                                PEEK_SIZE_PERCENT
                        )?.toInt() ?: 0

        activity?.let {
            val decoration = PeekItemDecoration(it, peekSize, DISTANCE_DIVISOR)

            // Both onCreateView and select-all call this on the same list. Removing every existing
            // decoration first keeps them from stacking.
            while (view.itemDecorationCount > 0)
                    view.removeItemDecorationAt(0)
            view.addItemDecoration(decoration)
        }
    }

    /**
     * Returns the first position in items whose product has no recorded size, or -1 when all have
     * one. The position is relative to the list passed in.
     */
    private fun indexOfUnselected(items: List<ProductView>): Int {
        for (i in items.indices) {
            if (selectedSizeMap.map { it.key }.firstOrNull { it == items[i] } == null) {
                return i
            }
        }
        return -1
    }

    private fun updateTotals() {
        val skuList = selectedSizeMap.keys
        binding.totalText.text = resources.getQuantityString(
                R.plurals.stylitics_selected_count,
                skuList.size,
                skuList.size
        )
        // Example: two products priced 40 and 60, with MSRPs 50 and 80, show 100 as the price and
        // 30 as the difference.
        val price = skuList.sumOf { it.priceValue }
        val msrp = skuList.sumOf { it.msrpValue }
        binding.discountText.text = ViewUtils.formatPrice(price)
        val difference = msrp - price
        binding.taxText.text = ViewUtils.formatPrice(difference)
    }

    fun updateButtonState() {
        // The cast fails if selectedAdapter is null, so this must follow onCreateView, which
        // always creates the adapter.
        val visibleItems = selectedAdapter?.items as List<ProductView>
        // all is true on an empty list, so with no paged products the button is enabled.
        val allSizesAdded = visibleItems.all { selectedSizeMap.containsKey(it) }
        binding.continueButton.isEnabled = allSizesAdded
        binding.continueButton.isClickable = allSizesAdded

        if (allSizesAdded) {
            binding.continueButton.setTextAppearance(R.style.ButtonPrimaryText)
            enabledBackground?.let { binding.continueButton.background = it }
        } else {
            binding.continueButton.setTextAppearance(R.style.ButtonDisabledText)
            disabledBackground?.let { binding.continueButton.background = it }
            if (visibleItems.isNotEmpty()) {
                // Searches from the current page to the end, then wraps to the start. For example,
                // with four pages, selectedIndex 2 and sizes recorded only for pages 2 and 3, the
                // tail gives -1 and the full search gives 0. If only page 3 lacked a size, the
                // tail gives 1, and adding 2 gives 3.
                var index = indexOfUnselected(visibleItems.subList(selectedIndex, visibleItems.size))
                if (index == -1) {
                    index = indexOfUnselected(visibleItems)
                } else {
                    index += selectedIndex
                }
                // In this branch at least one page lacks a size, so index is never -1 here.
                binding.relatedList.smoothScrollToPosition(index)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the map and the isSelected flags so the shared products list is not left marked
        // for the next sheet built from it.
        selectedSizeMap.clear()
        products.forEach { (it as ProductView).isSelected = false }
    }

    companion object {
        /**
         * The share of the screen width used for the peek size in addDecorations.
         */
        private const val PEEK_SIZE_PERCENT = .7f
        private const val DISTANCE_DIVISOR = .1f
    }
}
