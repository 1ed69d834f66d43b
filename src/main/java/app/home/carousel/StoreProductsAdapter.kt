/*
 * Builds the single row for one store's products: a title, the store name, a shop-all label and a
 * horizontal carousel. On each bind, model.products are converted to StoreProductListModel tiles
 * and any MAP tiles are dropped. A new map tile for the store is then put first, and a fresh
 * HorizontalListAdapter is set, with MapRecycleListener clearing maps as holders are recycled. The
 * row hides when there are fewer than visibleCount products. Every field is read at bind time, so
 * changes need a rebind.
 */
package app.home.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.customer.ConfigSource as CustomerBeInstance
import app.search.adapter.HorizontalListAdapter
import app.ui.binding.ListItemBinding
import app.util.setShown
import app.util.setVisible
import app.util.toClearanceStyle
import com.fenlatia.android.R
import com.fenlatia.android.api.models.Store
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.ProductListModel
import com.fenlatia.android.models.StoreProductListModel
import com.fenlatia.android.models.TileType

/**
 * An individual recycler view to encompass store products
 */
class StoreProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var model = ProductListModel()
    var store: Store? = null
    /**
     * A minimum, not a cap: with the default 6, five products hide the row, while ten products
     * show all ten plus the map tile.
     */
    var visibleCount: Int = 6
    var onItemSelected: ((HorizontalListProduct) -> Unit)? = null
    /**
     * Called when the store name text is tapped.
     */
    var onTitleClick: (() -> Unit)? = null
    /**
     * Called both from the divider tap and from the map tile's onClick.
     */
    var onShopAllClick: (() -> Unit)? = null

    override fun getItemViewType(position: Int) = 0

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            0 -> {
                val binding: ListItemBinding = DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context), R.layout.view_home_store_product_coursel, parent, false)
                return StoreViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Unknown Item view type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as StoreViewHolder
        val model = this.model
        val store = this.store
        val count = this.visibleCount
        val itemSelected = onItemSelected
        val storeClicked = onTitleClick
        val shopAll = onShopAllClick
        val text = CustomerBeInstance.instance.fetchConfig().getText(DynamicTextKey.Screen_Home_recoZoneStoreTitleText)
        val shopText = CustomerBeInstance.instance.fetchConfig().getText(DynamicTextKey.Screen_Home_storeProductShopText)
        // 1. If the list has no contents or less than the specified product count, hide it.
        // 2. If the list has >= count, then render the list.

        // bind the Binding
        val binding = h.binding
        val products = model.products

        // Both hide branches do the same thing: the root is hidden as well as the container, so
        // the row takes no visible space.
        if (products.isNullOrEmpty()) {
            h.binding.root.setVisible(false)
            binding.container.setShown(false)
        } else {
            // The list is shown only when it has at least count items.
            if (products.size < count) {
                h.binding.root.setVisible(false)
                binding.container.setShown(false)
            } else {
                h.binding.root.setVisible(true)
                binding.container.setShown(true)
                binding.homeStoreProductCarouselTitle.text = text
                binding.homeStoreProductCarouselShopAll.text = shopText
                // The shop-all click is attached to the divider, not to the shop-all text view.
                binding.divider.setOnClickListener { shopAll?.invoke() }
                binding.titleText.apply {
                    // With no store set, the name shows as empty text.
                    this.text = store?.name ?: ""
                    setOnClickListener { storeClicked?.invoke() }
                }
                // Each product becomes a tile with its id, brand, name, price and MSRP. Rating and
                // review count are always 0, and the clearance flag sets both isClearance and the
                // price style.
                val list = products.map {
                    StoreProductListModel(id = it.productId, brand = it.brand,
                            name = it.name,
                            price = it.priceValue,
                            msrp = it.msrpValue,
                            imageUrl = if (it.imageUrls.isEmpty()) {
                                ""
                            } else {
                                it.imageUrls.first()
                            },
                            priceStyle = it.isClearance.toClearanceStyle(),
                            ratingAverage = 0.0,
                            reviewCount = 0,
                            isClearance = it.isClearance
                    )
                }.toMutableList()
                // Removes any converted tile already typed as MAP, so the map tile added below is
                // the only one.
                val filtered = list.filterNot { it.tileType == TileType.MAP }.toMutableList()

                // The map tile's product fields are empty or zero because it carries only the
                // store and a click that runs shopAll.
                val map = StoreProductListModel(id = "", brand = "", name = "",
                        price = 0.0, msrp = 0.0, imageUrl = "", ratingAverage = 0.0, reviewCount = 0,
                        defaultStore = store, isClearance = false,
                        onClick = { shopAll?.invoke() }, tileType = TileType.MAP)
                // Putting it at index 0 makes the map the first tile: six products give seven
                // tiles, with the map at position 0.
                filtered.add(0, map)
                // A copy is passed, so the inner adapter does not share the list built here.
                val adapter = HorizontalListAdapter(filtered.toMutableList(), false, itemSelected)
                binding.homeStoreProductCarousel.apply {
                    layoutManager = LinearLayoutManager(h.binding.root.context,
                            LinearLayoutManager.HORIZONTAL, false)
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    this.adapter = adapter
                    // Recycled map holders in this carousel are cleared so a reused holder does
                    // not keep the old map.
                    this.setRecyclerListener(MapRecycleListener)
                }
            }
        }
        // Applies the texts, listeners and visibility in this bind before the row is drawn.
        binding.executePendingBindings()
    }

    class StoreViewHolder(var binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root)
}
