/*
 * Feeds a horizontal RecyclerView with product rows, followed by four shimmer rows when
 * placeholders are on. getItemCount and getItemViewType use products, showPlaceholders and
 * listType to give each position one of three view types. onCreateViewHolder inflates the matching
 * binding and hands it productClickListener. onBindViewHolder fills product rows from products and
 * starts the shimmer on placeholder rows. The public fields are plain properties, so changing them
 * does not by itself notify the adapter.
 */
package com.fenlatia.android.ui.adapters.horizontallist

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HorizontalProductItemBinding
import app.ui.binding.ProductCardBinding8 as ProductCardBinding
import app.ui.binding.ProductShimmerBinding2 as ProductShimmerBinding
import app.ui.productlist.tiles.ProductCardClickListener
import app.ui.productlist.tiles.ProductTileClickListener
import app.ui.productlist.tiles.ProductViewHolder
import com.fenlatia.android.models.HorizontalListProduct
import app.util.ViewUtils

/**
 * listType is fixed at construction, so every product row in one adapter uses the same layout and
 * holder, and placeholders are the only other kind.
 */
class HorizontalProductsListAdapter(val listType: ListType) :
    RecyclerView.Adapter<ProductViewHolder>() {

    /**
     * Product rows occupy positions 0 until products.size, so an empty list with showPlaceholders
     * on yields only the four placeholder rows.
     */
    var products: List<HorizontalListProduct> = emptyList()
    var showPlaceholders: Boolean = false
    /**
     * Read only when a holder is created, so holders that already exist keep the earlier value,
     * possibly null, after this is reassigned.
     */
    var productClickListener: ((product: HorizontalListProduct) -> Unit)? = null

    override fun getItemCount(): Int {
        // With 3 products and showPlaceholders true this returns 3 + 4 = 7, and positions 3 to 6
        // become placeholders.
        var placeholders = 0
        if (showPlaceholders) {
            placeholders = 4
        }
        return products.size + placeholders
    }

    override fun getItemViewType(position: Int): Int {
        // 0: standard item, 1: recommended item, 2: placeholder
        return if (position >= products.size) { //position outside of data set, show placeholder
            // Any position at or past products.size is a placeholder, which keeps the products
            // lookups in onBindViewHolder within range.
            2
        } else when (listType) {
            ListType.STANDARD -> 0
            ListType.RECOMMENDED -> 1
        }
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {

        holder.let { itemHolder ->
            when (itemHolder) {
                is ProductViewHolder.ProductTileViewHolder -> {
                    // position is below products.size here, because only such positions get a
                    // non-placeholder view type.
                    val datum = this.products[position]
                    itemHolder.binding.clickListener =
                        ProductTileClickListener(
                            itemHolder,
                            datum
                        )
                    itemHolder.binding.product = datum

                    //Clear the discount and msrp text
                    itemHolder.binding.tvProductDiscount.text = ""
                    itemHolder.binding.tvProductMsrp.text = ""

                    // Holders are reused, so clearing the texts above keeps a recycled row from
                    // showing an earlier product's discount when this one has a minQuantity of 0
                    // or less.
                    if(datum.minQuantity > 0) {


                        // For a minQuantity of 15 the discount reads "15% off", and the
                        // struck-through text shows salePrice formatted by the holder's
                        // msrpFormat.
                        itemHolder.binding.tvProductDiscount.text = "${datum.minQuantity}% off"

                        itemHolder.binding.tvProductMsrp.text = itemHolder.msrpFormat
                            .format(datum.salePrice)
                        ViewUtils.strikeThrough(itemHolder.binding.tvProductMsrp)

                    }

                    //Apply styles to the view
                    TextViewCompat.setTextAppearance(
                        itemHolder.binding.productReviewCountTextView,
                        datum.reviewCount
                    )
                    // Like the call above, this passes a product field as the style resource id
                    // that setTextAppearance applies to the view.
                    TextViewCompat.setTextAppearance(
                        itemHolder.binding.tvProductMsrp,
                        datum.rating
                    )
                    TextViewCompat.setTextAppearance(
                        itemHolder.binding.tvProductDiscount,
                        datum.maxQuantity
                    )
                    itemHolder.binding.productImageView.apply {
                        // imageUrl goes through Uri.parse before ViewUtils.loadImage receives it
                        // together with the image view.
                        ViewUtils.loadImage(this, Uri.parse(datum.imageUrl))
                    }


                    // Applies the product and click listener set on the binding right away instead
                    // of on the next frame, so the recycled row shows the new data when it is laid
                    // out.
                    itemHolder.binding.executePendingBindings()
                }
                is ProductViewHolder.ProductCardViewHolder -> {
                    // Same steps as the tile branch; only the view in the first setTextAppearance
                    // call differs, which is oldPriceText here.
                    val datum = this.products[position]
                    itemHolder.binding.clickListener =
                        ProductCardClickListener(
                            itemHolder,
                            datum
                        )
                    itemHolder.binding.product = datum

                    //Clear the discount and msrp text
                    itemHolder.binding.tvProductDiscount.text = ""
                    itemHolder.binding.tvProductMsrp.text = ""

                    if(datum.minQuantity > 0) {




                        itemHolder.binding.tvProductDiscount.text = "${datum.minQuantity}% off"

                        itemHolder.binding.tvProductMsrp.text = itemHolder.msrpFormat
                            .format(datum.salePrice)
                        ViewUtils.strikeThrough(itemHolder.binding.tvProductMsrp)

                    }

                    //Apply styles to the view
                    TextViewCompat.setTextAppearance(
                        itemHolder.binding.oldPriceText,
                        datum.reviewCount
                    )
                    TextViewCompat.setTextAppearance(
                        itemHolder.binding.tvProductMsrp,
                        datum.rating
                    )
                    TextViewCompat.setTextAppearance(
                        itemHolder.binding.tvProductDiscount,
                        datum.maxQuantity
                    )

                    itemHolder.binding.productImageView.apply {
                        ViewUtils.loadImage(this, Uri.parse(datum.imageUrl))
                    }


                    itemHolder.binding.executePendingBindings()
                }
                is ProductViewHolder.PlaceholderViewHolder -> {
                    // Placeholder rows carry no data, so binding them only starts the shimmer
                    // animation.
                    itemHolder.binding.shimmerLayout.startShimmer()
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ProductViewHolder {
        val inflater = LayoutInflater.from(parent.context)


        return when (viewType) {
            // Type 1 comes from RECOMMENDED and builds a ProductTileViewHolder over a
            // ProductCardBinding.
            1 -> { // recommended item
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding = DataBindingUtil
                    .inflate<ProductCardBinding>(
                        inflater,
                        2131558570,
                        parent,
                        false
                    )
                ProductViewHolder.ProductTileViewHolder(binding, onItemClick = productClickListener)
            }
            // Type 0 comes from STANDARD and builds a ProductCardViewHolder over a
            // HorizontalProductItemBinding.
            0 -> { // standard item
                val binding = DataBindingUtil
                    .inflate<HorizontalProductItemBinding>(
                        inflater,
                        2131558568,
                        parent,
                        false
                    )
                ProductViewHolder.ProductCardViewHolder(binding, onItemClick = productClickListener)
            }
            // getItemViewType returns only 0, 1 or 2, so the else branch below is reached only
            // when a different view type is passed in.
            2 -> { // placeholder
                val binding = DataBindingUtil
                    .inflate<ProductShimmerBinding>(
                        inflater,
                        2131558569,
                        parent,
                        false
                    )
                ProductViewHolder.PlaceholderViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }

    }

    /**
     * Chosen per adapter in the constructor; getItemViewType maps STANDARD to 0 and RECOMMENDED to
     * 1.
     */
    enum class ListType {
        STANDARD,
        RECOMMENDED
    }

}
