/*
 * Backs a horizontal RecyclerView whose items are HorizontalListProduct values of several kinds.
 * getItemViewType maps each item's tile type to a view type, onCreateViewHolder inflates the
 * matching layout and holder, and onBindViewHolder picks a bind branch by holder class, casting
 * the item to the model that branch needs. The products list is read by all three steps.
 * onItemClick is handed over when a holder is created, so assigning a new value later reaches only
 * holders created afterwards. showPrices only decides whether product tiles show the brand line.
 */
package app.search.adapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlatia.android.R
import app.ui.binding.CategoryCardBinding3
import app.ui.binding.CollectionsBinding
import app.ui.binding.HorizontalProductItemBinding
import app.ui.binding.RecommendedRewardBinding
import app.ui.binding.StoreMapBinding
import app.util.ViewUtils
import com.fenlatia.android.models.CMSCondensedCategory
import com.fenlatia.android.models.CollectionsListModel
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.RecommendedReward
import com.fenlatia.android.models.StoreProductListModel
import com.facebook.drawee.drawable.ScalingUtils
import com.google.android.gms.maps.model.LatLng

/**
 * Adapter for a horizontal list of products, rewards, stores, collections and categories
 */
class HorizontalListAdapter(
    var products: List<HorizontalListProduct>,
    val showPrices: Boolean,
    var onItemClick: ((HorizontalListProduct) -> Unit)?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Counts every entry in products, so replacing or changing the list must be followed by a
     * notify call before the RecyclerView reads it again.
     */
    override fun getItemCount() = products.size

    // Tile types with ordinals 1 to 5 use their ordinal as view type, all others use 0
    override fun getItemViewType(position: Int): Int {
        // Example: a tile type with ordinal 3 gives view type 3 (stores), while ordinal 0 or 7
        // gives 0, which is shown as a product tile.
        return when (val ordinal = products[position].tileType.ordinal) {
            1, 2, 3, 4, 5 -> ordinal
            else -> 0
        }
    }

    /**
     * View types 0 and 1 both inflate the product tile, so two view type values share one layout
     * and holder class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // getItemViewType only returns 0 to 5, so the IllegalArgumentException branch is reached
        // only when the view type comes from somewhere else.
        return when (viewType) {
            // products
            0, 1 -> {
                val binding = DataBindingUtil.inflate<HorizontalProductItemBinding>(
                    inflater,
                    R.layout.item_horizontal_product,
                    parent,
                    false
                )
                ProductViewHolder.HorizontalListViewHolder(binding, onItemClick)
            }
            // rewards
            2 -> {
                val binding = DataBindingUtil.inflate<RecommendedRewardBinding>(
                    inflater,
                    R.layout.item_reward2,
                    parent,
                    false)
                ProductViewHolder.ProductDetailViewHolder(binding, onItemClick)
            }
            // stores
            3 -> {
                val binding = DataBindingUtil.inflate<StoreMapBinding>(
                    inflater,
                    R.layout.item_stores,
                    parent,
                    false
                )
                ProductViewHolder.MapViewHolder(binding, onItemClick)
            }
            // collections
            4 -> {
                val binding = DataBindingUtil.inflate<CollectionsBinding>(
                    inflater,
                    R.layout.item_collections, parent, false)
                ProductViewHolder.StoreCardViewHolder(binding, onItemClick)
            }
            // categories
            5 -> {
                val binding = DataBindingUtil.inflate<CategoryCardBinding3>(
                    inflater,
                    R.layout.item_category3, parent, false)
                // Category holders get no onItemClick; their clicks go through the
                // CategoryClickListener set in onBindViewHolder.
                ProductViewHolder.ProductInfoViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Every holder made by onCreateViewHolder is a ProductViewHolder subclass, so this cast holds
     * for this adapter; the when then branches on the holder class, not on the view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ProductViewHolder).let { viewHolder ->
            when (viewHolder) {
                is ProductViewHolder.HorizontalListViewHolder -> {
                    val product = products[position]
                    viewHolder.view.let { binding ->
                        binding.clickListener = HorizontalProductClickListener(viewHolder, product)
                        binding.product = product
                        // Discount and MSRP are blanked first because holders are reused; without
                        // this, a recycled tile would keep the previous product's values.
                        binding.tvProductDiscount.text = ""
                        binding.tvProductMsrp.text = ""
                        // Example: minQuantity 20 shows "20% off" and salePrice formatted with the
                        // holder's msrpFormat, struck through; a value of 0 or less leaves both
                        // blank.
                        if (product.minQuantity > 0) {
                            binding.tvProductDiscount.text = "${product.minQuantity}% off"
                            binding.tvProductMsrp.text = String.format(viewHolder.msrpFormat, product.salePrice)
                            ViewUtils.strikeThrough(binding.tvProductMsrp)
                        }
                        // Text appearance resource ids for the three price texts come from these
                        // product fields and are reapplied on every bind.
                        TextViewCompat.setTextAppearance(binding.oldPriceText, product.reviewCount)
                        TextViewCompat.setTextAppearance(binding.tvProductMsrp, product.rating)
                        TextViewCompat.setTextAppearance(binding.tvProductDiscount, product.maxQuantity)
                        binding.nameText.let { textView ->
                            if (showPrices) {
                                // capitalize upper-cases only the first character, e.g. "brand"
                                // becomes "Brand".
                                textView.text = product.brand.capitalize()
                                ViewUtils.setVisible(textView, true)
                            } else {
                                ViewUtils.setVisible(textView, false)
                            }
                        }
                        ViewUtils.loadImage(binding.productImageView, Uri.parse(product.imageUrl))
                        // Runs the pending binding expressions now, so the tile shows this product
                        // before it is drawn instead of on a later frame.
                        binding.executePendingBindings()
                    }
                }
                is ProductViewHolder.ProductDetailViewHolder -> {
                    // The item must be a RecommendedReward, or the cast throws ClassCastException;
                    // the later branches depend on their casts in the same way.
                    val reward = products[position] as RecommendedReward
                    viewHolder.view.let { binding ->
                        binding.setRecommendedReward(reward)
                        // These three labels are read from the holder rather than from the reward.
                        binding.rewardPointsText.text = viewHolder.rewardCurrencyText
                        binding.rewardPoints.text = viewHolder.rewardAmountText
                        binding.rewardName.text = viewHolder.certificateText
                        // The validity text is cleared first and filled only when an expiration exists.
                        binding.rewardDetails.text = ""
                        reward.expiration?.let {
                            binding.rewardDetails.text = binding.root.resources.getString(
                                R.string.expiration_date,
                                ViewUtils.formatDate(it))
                        }
                        binding.executePendingBindings()
                    }
                }
                is ProductViewHolder.MapViewHolder -> {
                    val store = products[position] as StoreProductListModel
                    // The store is kept on the holder because the location below is read back from
                    // viewHolder.store.
                    viewHolder.store = store
                    viewHolder.view.let { binding ->
                        binding.setProductList(store)
                        binding.titleView.text = viewHolder.homeStoreTitleText
                        val location = viewHolder.store.defaultStore
                        // A store with no defaultStore, or with null coordinates, is placed at
                        // latitude 0.0, longitude 0.0.
                        val latitude = location?.latitude ?: 0.0
                        val longitude = location?.longitude ?: 0.0
                        viewHolder.latLng = LatLng(latitude, longitude)
                        // The map view's tag is set to this holder before updateMap runs, which
                        // links the view to the holder now bound to it.
                        viewHolder.mapView.tag = viewHolder
                        viewHolder.updateMap()
                        binding.executePendingBindings()
                    }
                }
                is ProductViewHolder.StoreCardViewHolder -> {
                    val collections = products[position] as CollectionsListModel
                    viewHolder.view.let { binding ->
                        binding.setCollections(collections)
                        // The listener is built on each bind with this holder and this collection,
                        // so it matches the item currently shown.
                        binding.cardView.setOnClickListener(HorizontalItemClickListener(viewHolder, collections))
                        ViewUtils.loadImage(binding.imageView, Uri.parse(collections.imageUrl))
                        binding.executePendingBindings()
                    }
                }
                is ProductViewHolder.ProductInfoViewHolder -> {
                    val info = products[position] as CMSCondensedCategory
                    viewHolder.view.let { binding ->
                        binding.setCategory(info)
                        // Example: totalProductCount 42 shows "42 Items".
                        binding.subtitleView.text = "${info.totalProductCount} Items"
                        // A new listener is created on each bind, so it carries the category
                        // currently shown rather than one from an earlier bind.
                        binding.cardView.setOnClickListener(CategoryClickListener(info))
                        // Category images are loaded with CENTER_CROP, unlike the other loadImage
                        // calls in this adapter.
                        ViewUtils.loadImage(
                            binding.imageView,
                            Uri.parse(info.imageUrl),
                            ScalingUtils.ScaleType.CENTER_CROP)
                        binding.executePendingBindings()
                    }
                }
            }
        }
    }
}
