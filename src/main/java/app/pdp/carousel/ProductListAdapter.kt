/*
 * Drives a product list with three row kinds: product cards, shimmer placeholders and an
 * end-of-list row with a back-to-top button. getItemCount and getItemViewType must agree.
 * Positions below products.size are cards. After them, showFooter appends shimmer rows; when the
 * footer is off, one end-of-list row sits at backToTopIndex if that index equals products.size.
 * Favourite flags come from heartItems through updateHeartStates, which setHeartItems runs on
 * refresh. heartsVisible, segmentBadgesVisible and backToTopIndex are copied into holders at
 * creation, so later changes reach only new holders.
 */
package app.pdp.carousel

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.ProductCardBinding2 as ProductCardBinding
import app.ui.binding.ProductShimmerBinding
import app.ui.binding.TitleActionBinding
import app.util.loadImage
import app.util.setDisplayed
import app.util.setVisible
import app.util.strikeThrough
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.HeartsProductItem
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.ui.common.HeartViewState

class ProductListAdapter(
        var products: MutableList<ProductView> = mutableListOf<ProductView>(),
        var segmentBadgesVisible: Boolean
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * upc values of these items are matched against size UPCs and product ids in
     * updateHeartStates; setHeartItems replaces the list.
     */
    var heartItems = mutableListOf<HeartsProductItem>()
    var onProductClick: ((ProductView) -> Unit)? = null
    var onHeartClick: ((HeartViewState, Int, String, String) -> Unit)? = null
    var onBackToTopClick: (() -> Unit)? = null
    var showFooter: Boolean = true
    var heartsVisible: Boolean = true
    /**
     * Position of the end-of-list row while the footer is off. -1 matches no position, and 0 is
     * excluded explicitly.
     */
    var backToTopIndex = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = DataBindingUtil.inflate<ProductCardBinding>(
                    inflater, R.layout.list_item_vertical_product, parent, false
                )
                // The holder copies segmentBadgesVisible and heartsVisible as they are at this
                // moment.
                ProductViewHolder(binding, segmentBadgesVisible, heartsVisible)
            }

            1 -> {
                val binding = DataBindingUtil.inflate<ProductShimmerBinding>(
                    inflater, R.layout.list_item_vertical_product_loading, parent, false
                )
                LoadingViewHolder(binding)
            }

            2 -> {
                val binding = DataBindingUtil.inflate<TitleActionBinding>(
                    inflater, R.layout.list_item_all_caught_up_message, parent, false
                )
                // The index is copied into the holder, so a reused end-of-list row keeps the value
                // it was created with.
                EndOfListViewHolder(binding, backToTopIndex)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemCount(): Int {
        var base = products.size
        if (showFooter) {
            // Shimmer rows pad the count to an even number: 10 products give 14 rows and 9
            // products give 12.
            base += if (base % 2 == 0) 4 else 3
        }
        // With the footer off, one end-of-list row is added only when backToTopIndex equals
        // products.size and is not 0. For example, 20 products with index 20 give 21 rows, the
        // last at position 20.
        if (products.size == backToTopIndex && backToTopIndex != 0 && !showFooter) {
            base += 1
        }
        return base
    }

    override fun getItemViewType(position: Int): Int {
        // 0 : products, 1: loading, 2: endOfList
        return when {
            // Checked before the loading rule, so with 20 products and index 20, position 20 is
            // type 2 rather than a shimmer row.
            backToTopIndex != 0 && position == backToTopIndex && !showFooter -> 2
            position >= products.size -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ProductViewHolder -> {
                val product = products[position]
                val clickListener = onProductClick
                val heartClickListener = onHeartClick

                // Listeners are rebuilt on every bind so a reused holder never keeps the previous
                // product.
                holder.binding.clickListener = ProductClickListener(product, clickListener)
                // Resets to the placeholder first so a reused card never shows the previous
                // product's image while the new one loads. With no URLs, the placeholder stays.
                holder.binding.productImageView.setImageResource(R.drawable.placeholder)
                if (product.imageUrls.isNotEmpty()) {
                    val firstImage = product.imageUrls.first()
                    holder.binding.productImageView.loadImage("$firstImage?sw=420")
                }
                holder.binding.product = product
                // The badge shows only when the holder allows badges and ageGroup is non-empty.
                // INVISIBLE keeps the badge's space in the layout.
                if (holder.segmentBadgeVisible && product.ageGroup.isNotEmpty()) {
                    holder.binding.consumerSegmentBadgeTextView.text = product.ageGroup.trim()
                    holder.binding.consumerSegmentBadgeTextView.visibility = View.VISIBLE
                } else {
                    holder.binding.consumerSegmentBadgeTextView.visibility = View.INVISIBLE
                }

                holder.binding.heartView.apply {
                    if (holder.heartsVisible) {
                        setDisplayed(true)
                        setHeartState(
                            if (product.isFavorite) HeartViewState.EMPTY else HeartViewState.FILLED
                        )
                        // The position is captured at bind time and passed unchanged to
                        // onHeartClick.
                        setHeartClickListener(
                            HeartSelectionHandler(
                                product,
                                heartClickListener,
                                position
                            )
                        )
                    } else {
                        setDisplayed(false)
                    }
                }

                // Out-of-stock cards get a grayscale image, the configured out-of-stock text as
                // their label, half opacity and gray100 text.
                if (product.onlineInventory == 0) { //* The product has 0 inventory
                    // Set image to grayscale
                    val matrix = ColorMatrix()
                    // Saturation 0 removes all colour, leaving grayscale.
                    matrix.setSaturation(0f)
                    holder.binding.productImageView.colorFilter = ColorMatrixColorFilter(matrix)

                    holder.binding.promotionLabel.text = holder.outOfStockText

                    holder.binding.cardView.alpha = 0.5f

                    // Set the text colors to the unavailable color
                    val fillColor: Int =
                            ContextCompat.getColor(holder.binding.productTitle.context, R.color.gray100)
                    holder.binding.productSubtitle.setTextColor(fillColor)
                    holder.binding.productTitle.setTextColor(fillColor)
                    holder.binding.productPrice.setTextColor(fillColor)
                    holder.binding.promotionLabel.setTextColor(fillColor)
                } else if (product.onlineInventory != 0) { //* The product has some inventory
                    // No image to grayscale
                    holder.binding.productImageView.clearColorFilter()

                    // Every property changed for zero inventory is reset here because holders move
                    // between products. Skipping one would leave an in-stock card faded or gray.
                    holder.binding.cardView.alpha = 1.0f

                    holder.binding.promotionLabel.text = product.productLabel

                    val context = holder.binding.productTitle.context
                    val fillColor: Int = ContextCompat.getColor(context, R.color.gray900)
                    val textColor: Int = ContextCompat.getColor(context, R.color.white)
                    holder.binding.productSubtitle.setTextColor(fillColor)
                    holder.binding.productTitle.setTextColor(fillColor)
                    holder.binding.productPrice.setTextColor(fillColor)
                    holder.binding.promotionLabel.setTextColor(textColor)
                }

                // The subtitle shows only for a non-blank msrp and is always struck through. The
                // price shows only for a non-blank discountPercentage.
                holder.binding.productSubtitle.setVisible(!product.msrp.isNullOrBlank())
                holder.binding.productSubtitle.strikeThrough()

                holder.binding.productPrice.setVisible(!product.discountPercentage.isNullOrBlank())

                // Applies pending bindings immediately rather than on the next frame.
                holder.binding.executePendingBindings()
            }

            is LoadingViewHolder -> {
                // Restarts the shimmer animation each time a placeholder is bound.
                holder.binding.shimmerLayout.startShimmer()
            }

            is EndOfListViewHolder -> {
                val clickListener = onBackToTopClick
                val actionButton = holder.binding.actionButton
                // With threshold 4, the button appears only for backToTopIndex 5 or more: index 4
                // hides it and index 20 shows it. The listener wraps the callback read at bind
                // time.
                if (holder.backToTopIndex <= holder.threshold) {
                    actionButton.setVisible(false)
                } else {
                    actionButton.setVisible(true)
                    holder.binding.actionButton.setOnClickListener(
                        ActionClickListener(clickListener)
                    )
                }
                actionButton.text = holder.backToTopText
                holder.binding.titleView.text = holder.caughtUpText
            }

            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    /**
     * Update hearts state if the product heart item state has been changed.
     */
    fun updateHeartStates() {
        // Overwrites isFavorite on every product, so a flag set by HeartSelectionHandler is lost
        // here unless heartItems holds a match. Heart UPCs [A] with sizes [B, A] give true. The
        // upc list is rebuilt per product, so cost grows with products times heart items.
        products.forEach { product ->
            val upcs = product.sizes.map { it.upc }
            var contains = false
            if (heartItems.map { it.upc }.any { upcs.contains(it) }) {
                contains = true
            }else if (heartItems.map { it.upc }.contains(product.productId))
                contains = true

            // Favourite if a heart item matches one of its sizes or the product id
            product.isFavorite = contains

        }
    }

    /**
     * @param items HeartsProductItems list
     * @param refresh whether to recompute the favourite flags and rebind the products
     */
    fun setHeartItems(items: List<HeartsProductItem>, refresh: Boolean) {
        // toMutableList copies the list, so later changes to the caller's list do not affect the adapter.
        heartItems = items.toMutableList()
        // Without refresh, only the list is stored; flags and cards keep their old state until
        // updateHeartStates runs and the rows rebind.
        if (refresh) {
            updateHeartStates()
            // Rebinds only the product rows; shimmer and end-of-list rows are untouched.
            notifyItemRangeChanged(0, products.size)
        }
    }


    class ProductViewHolder(
            var binding: ProductCardBinding,
            val segmentBadgeVisible: Boolean,
            var heartsVisible: Boolean
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Read from config once per holder, at creation.
         */
        val outOfStockText =
                ConfigSource.instance.fetchConfig()
                        .getText(DynamicTextKey.Screen_PLP_outOfStockMessage)
    }

    class LoadingViewHolder(
            var binding: ProductShimmerBinding
    ) : RecyclerView.ViewHolder(binding.root)

    class EndOfListViewHolder(
            var binding: TitleActionBinding,
            val backToTopIndex: Int
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * backToTopIndex must exceed this for the back-to-top button to show.
         */
        var threshold = 4
        val caughtUpText =
                ConfigSource.instance.fetchConfig()
                        .getText(DynamicTextKey.Screen_PLP_caughtUpMessage)
        val backToTopText =
                ConfigSource.instance.fetchConfig()
                        .getText(DynamicTextKey.Screen_PLP_backToTopMessage)
    }
}
