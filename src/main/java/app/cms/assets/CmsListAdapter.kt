/*
 * Renders a vertical list of CMS assets, turning each CMSAssetsView into one of eight section
 * layouts, or into shimmer placeholder rows while loading is set. getItemViewType maps the asset
 * type's ordinal to a view type. onCreateViewHolder inflates the matching binding and gives the
 * holder the click callbacks held at that moment. onBindViewHolder then fills the holder, mostly
 * by building a new nested RecyclerView and adapter on every bind. Callers set assets, loading and
 * the callbacks and then notify the adapter themselves, because none of these properties notifies
 * on assignment.
 */
package app.cms.assets

import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.widget.TextViewCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.ViewUtils
import app.search.adapter.HorizontalListAdapter
import app.home.carousel.CmsAssetsAdapter
import app.pdp.carousel.ProductListAdapter
import app.ui.binding.ShimmerLoadingBinding
import app.address2.SnapHelperCompat
import app.cms.assets.AssetBaseViewHolder as CmsHolder
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSCondensedCategory
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.CollectionsListModel
import com.fenlatia.android.models.HorizontalListProduct
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.models.TileType
import com.fenlatia.android.ui.adapters.cms.CMSListAdapter
import com.fenlatia.android.utils.TurnLayoutManager
import com.facebook.drawee.drawable.ScalingUtils

/**
 * onBindViewHolder matches holders by their concrete AssetBaseViewHolder subtype. Each view type
 * made in onCreateViewHolder needs its own branch there, because a subtype without one falls to
 * the empty else and is left unbound.
 */
class CmsListAdapter : RecyclerView.Adapter<CmsHolder>() {

    /**
     * Backing data for every non-loading row. It is a plain var, so replacing it does not refresh
     * the list until the caller notifies the adapter.
     */
    var assets: List<CMSAssetsView> = emptyList()
    /**
     * The callbacks below are read only when a holder is created. Assigning a new lambda later
     * reaches holders created afterwards, but not ones already made and being recycled.
     */
    var onSeeAllClick: ((CMSAssetsView, Boolean) -> Unit)? = null
    var onProductClick: ((CMSProduct, CMSAssetsView) -> Unit)? = null
    var onProductViewClick: ((ProductView, CMSAssetsView) -> Unit)? = null
    /**
     * While true, the list shows only shimmer rows: every position reports view type 0 and the
     * item count grows by one.
     */
    var loading = false

    /**
     * Example: 5 assets with loading set give 6 rows, all shimmer; with loading clear they give 5.
     */
    override fun getItemCount(): Int = assets.size + if (loading) 1 else 0

    /**
     * Maps the asset type's ordinal onto the view types built in onCreateViewHolder. Traced:
     * ordinal 0 gives 1, 3 gives 6 and 6 gives 7, while ordinal 2 and any ordinal above 7 fall to
     * else and give 3, the asset list layout.
     */
    override fun getItemViewType(position: Int): Int {
        // Checked before assets is indexed, so the extra loading position, which has no asset
        // behind it, is never looked up.
        if (loading) {
            return 0
        }
        // View types follow the declaration order of the asset type
        return when (assets[position].assetType.ordinal) {
            0 -> 1
            1 -> 2
            3 -> 6
            4 -> 4
            5 -> 5
            6 -> 7
            7 -> 8
            else -> 3
        }
    }

    /**
     * Each branch reads assets[position] directly, so positions must line up with the assets list.
     * The loading row reaches only the header branch, which touches no asset.
     */
    override fun onBindViewHolder(holder: CmsHolder, position: Int) {
        when (holder) {
            is CmsHolder.HeaderViewHolder -> {
                // Loading rows carry no data, so binding just restarts the shimmer on the recycled
                // placeholder.
                holder.binding.shimmerContainer.startShimmer()
            }

            is CmsHolder.ProductCarouselViewHolder -> {
                with(assets[position]) {
                    // A null list or fewer than three products hides the section's content, while
                    // its row stays in the list.
                    if (!productList.isNullOrEmpty() && productList!!.size >= 3) {
                        ViewUtils.setVisible(holder.binding.contentLayout, true)
                        holder.binding.setAssets(this)
                        // The title style is the resource the holder returns for this asset's
                        // viewId. It is set again on every bind because a recycled holder may
                        // still carry another asset's style.
                        TextViewCompat.setTextAppearance(
                            holder.binding.titleText,
                            holder.getLayoutId(viewId)
                        )

                        ViewUtils.loadImage(
                            holder.binding.photoView,
                            Uri.parse(imageUrl),
                            ScalingUtils.ScaleType.CENTER_CROP
                        )
                        holder.binding.setClickListener(ShowAllClickListener(holder, this))
                        // Example: a totalProductCount of 24 shows "24 Items".
                        holder.binding.subtitleText.text = "${totalProductCount} Items"

                        // A new layout manager and nested adapter are made on each bind, replacing
                        // whatever this recycled holder showed for its previous asset.
                        holder.binding.recyclerView.apply {
                            layoutManager =
                                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            adapter =
                                CMSListAdapter(
                                    CMSListAdapter.CMSListType.MULTIPRODUCT,
                                    this@with,
                                    holder.onProductSelected
                                )
                            // The nested list draws its item views from the holder's view pool
                            // rather than keeping a pool of its own.
                            setRecycledViewPool(holder.viewPool)
                        }
                    } else {
                        ViewUtils.setVisible(holder.binding.contentLayout, false)
                    }
                }
                // Flushes pending data binding now, so the bound values are in place before
                // RecyclerView measures the row rather than on a later frame.
                holder.binding.executePendingBindings()
            }

            is CmsHolder.ShopGridViewHolder -> {
                with(assets[position]) {
                    if (!productList.isNullOrEmpty() && productList!!.size >= 3) {
                        ViewUtils.setVisible(holder.binding.rootLayout, true)
                        holder.binding.setAssets(this)
                        holder.binding.rootLayout.setOnClickListener {
                            // A tap on the whole section reports the asset with false, while the
                            // nested items report products through onProductSelected.
                            holder.onAssetSelected?.invoke(this, false)
                        }

                        ViewUtils.loadImage(
                            holder.binding.coverImage,
                            Uri.parse(imageUrl),
                            ScalingUtils.ScaleType.CENTER_CROP
                        )
                        val layoutManager = TurnLayoutManager(
                            holder.binding.root.context,
                            Gravity.END,
                            LinearLayout.HORIZONTAL,
                            3000,
                            50,
                            true
                        )
                        // Lets the nested list lay out four items ahead of time when the outer
                        // list is about to scroll it into view.
                        layoutManager.initialPrefetchItemCount = 4

                        val helper = SnapHelperCompat()
                        holder.binding.itemList.apply {
                            this.layoutManager = layoutManager
                            adapter =
                                CMSListAdapter(
                                    CMSListAdapter.CMSListType.CIRCULAR_PRODUCT,
                                    this@with,
                                    holder.onProductSelected
                                )
                            // Each bind makes a new snap helper, so any fling listener from the
                            // previous bind is cleared before the new helper is attached to this
                            // list.
                            onFlingListener = null
                            setRecycledViewPool(holder.viewPool)
                            helper.attachToRecyclerView(this)
                            // Starts each bind at the first item, because the list of a recycled
                            // holder may have been scrolled for another asset.
                            smoothScrollToPosition(0)
                        }
                    } else {
                        ViewUtils.setVisible(holder.binding.rootLayout, false)
                    }
                }
                holder.binding.executePendingBindings()
            }

            is CmsHolder.AssetListViewHolder -> {
                with(assets[position]) {
                    if (!productList.isNullOrEmpty() && productList!!.size >= 3) {
                        ViewUtils.setVisible(holder.binding.rootLayout, true)
                        // In this layout emptyText carries the section title taken from text.
                        holder.binding.emptyText.text = text
                        TextViewCompat.setTextAppearance(
                            holder.binding.emptyText,
                            holder.getLayoutId(viewId)
                        )
                        if (productList!!.isNotEmpty()) {
                            // The unchecked cast assumes productList is a MutableList of
                            // HorizontalListProduct items, and any other runtime list type fails
                            // at this cast. filter builds a new list, so productList itself is
                            // left unchanged. Dropping CONDENSED tiles leaves the tile inserted
                            // below as the only condensed one, at the front.
                            @Suppress("UNCHECKED_CAST")
                            val products = (productList as MutableList<HorizontalListProduct>)
                                .filter { it.tileType != TileType.CONDENSED }
                                .toMutableList()
                            // The "view all" tile leads the list only when there are products to show
                            products.takeIf { it.isNotEmpty() }?.add(
                                0, CMSCondensedCategory(
                                    id, "", 0.0, 0.0, imageUrl,
                                    tileType = TileType.CONDENSED,
                                    totalProductCount = totalProductCount,
                                    onClick = {
                                        holder.onAssetSelected?.invoke(this, true)
                                    })
                            )

                            holder.binding.recyclerView.apply {
                                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                                ViewUtils.setVisible(this, true)

                                // Tapped items are cast to CMSProduct before being reported with
                                // this asset, so an item of any other type that reaches
                                // onItemClick fails that cast.
                                adapter = HorizontalListAdapter(
                                    products.toMutableList(), showPrices = shouldShowAgeGroups,
                                    onItemClick = { product ->
                                        holder.onProductSelected?.invoke(
                                            product as CMSProduct,
                                            this@with
                                        )
                                    }
                                )
                                setRecycledViewPool(holder.viewPool)
                            }
                        }
                    } else {
                        ViewUtils.setVisible(holder.binding.rootLayout, false)
                    }
                }
                holder.binding.executePendingBindings()
            }

            is CmsHolder.ProductTileViewHolder -> {
                with(assets[position]) {
                    if (!productList.isNullOrEmpty() && productList!!.size >= 3) {
                        ViewUtils.setVisible(holder.binding.container, true)
                        // The header image reports the asset with false and the binding's click
                        // listener further down reports it with true, so the callback can tell the
                        // two taps apart.
                        holder.binding.headerBinding.photoView.setOnClickListener {
                            holder.onAssetSelected?.invoke(this, false)
                        }
                        // A blank imageUrl hides the header image instead of loading it. The title
                        // and subtitle below are likewise hidden when their text is empty.
                        if (imageUrl.isBlank()) {
                            ViewUtils.showIf(holder.binding.headerBinding.photoView, false)
                        } else {
                            ViewUtils.showIf(holder.binding.headerBinding.photoView, true)
                            ViewUtils.loadImage(
                                holder.binding.headerBinding.photoView,
                                Uri.parse(imageUrl)
                            )
                        }
                        holder.binding.headerBinding.titleText.text = text
                        TextViewCompat.setTextAppearance(
                            holder.binding.headerBinding.titleText,
                            holder.getLayoutId(viewId)
                        )
                        ViewUtils.showIf(holder.binding.headerBinding.titleText, text.isNotEmpty())

                        holder.binding.headerBinding.subtitleText.text = description
                        ViewUtils.showIf(holder.binding.headerBinding.subtitleText, description.isNotEmpty())

                        // The button label comes from the holder, not from the asset.
                        holder.binding.button.text = holder.showAllText

                        holder.binding.recycler.apply {
                            layoutManager =
                                LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                            adapter =
                                CMSListAdapter(
                                    CMSListAdapter.CMSListType.PRODUCT,
                                    this@with,
                                    holder.onProductSelected
                                )
                        }
                        holder.binding.setClickListener(View.OnClickListener {
                            holder.onAssetSelected?.invoke(this, true)
                        })
                    } else {
                        ViewUtils.setVisible(holder.binding.container, false)
                    }
                }
                holder.binding.executePendingBindings()
            }

            is CmsHolder.ProductPromoViewHolder -> {
                with(assets[position]) {
                    // A section with at most 8 products expands in place, and a larger one hands
                    // the tap to onAssetSelected. Example: with totalProductCount 6 it starts at 4
                    // items, a tap shows up to 8 and the next tap returns to 4. With
                    // totalProductCount 12, each tap reports the asset with true.
                    val shouldFitToScreen = totalProductCount <= 8
                    val fitToScreenMaxCount = 8
                    val defaultCount = 4
                    // previewCount is captured by the click listener below, so each bound holder
                    // keeps its own expand state until a rebind resets it to 4.
                    var previewCount = defaultCount

                    holder.binding.header.photoView.setOnClickListener {
                        holder.onAssetSelected?.invoke(this, false)
                    }
                    if (imageUrl.isBlank()) {
                        ViewUtils.showIf(holder.binding.header.photoView, false)
                    } else {
                        ViewUtils.showIf(holder.binding.header.photoView, true)
                        ViewUtils.loadImage(
                            holder.binding.header.photoView,
                            Uri.parse(imageUrl)
                        )
                    }
                    holder.binding.header.titleText.text = text
                    TextViewCompat.setTextAppearance(
                        holder.binding.header.titleText,
                        holder.getLayoutId(viewId)
                    )
                    ViewUtils.showIf(holder.binding.header.titleText, text.isNotEmpty())

                    holder.binding.header.subtitleText.text = description
                    ViewUtils.showIf(holder.binding.header.subtitleText, description.isNotEmpty())

                    holder.binding.retryButton.text = holder.shopAllText
                    // The shop-all button shows only when there are more than 4 products: it is
                    // hidden for 3 or 4 and shown for 5.
                    ViewUtils.showIf(holder.binding.retryButton, totalProductCount > defaultCount)

                    // A new adapter is made per bind. Its items come from verticalProductList, not
                    // productList, so the preview follows that list's length and order.
                    val adapter = ProductListAdapter(
                        segmentBadgesVisible = shouldShowAgeGroups
                    ).apply {
                        showFooter = false
                        heartsVisible = false
                        onProductClick = { productView ->
                            holder.onProductViewSelected?.invoke(
                                productView,
                                this@with
                            )
                        }
                        products = verticalProductList.take(previewCount).toMutableList()
                        notifyDataSetChanged()
                    }

                    with(holder.binding.itemList) {
                        // Two columns, so the 4-item preview fills two rows and the 8-item view
                        // fills four.
                        layoutManager = GridLayoutManager(context, 2)
                    }
                    with(holder.binding.itemList) {
                        this.adapter = adapter
                        requestLayout()
                    }
                    holder.binding.setClickListener(View.OnClickListener {
                        if (shouldFitToScreen) {
                            previewCount =
                                if (previewCount == defaultCount) fitToScreenMaxCount else defaultCount
                            // The list is reassigned from verticalProductList each time rather
                            // than appended to, so toggling back to 4 drops the extra items.
                            adapter.products = verticalProductList.take(previewCount).toMutableList()
                            adapter.notifyDataSetChanged()
                        } else {
                            holder.onAssetSelected?.invoke(this, true)
                        }
                    })
                }

                holder.binding.executePendingBindings()
            }

            is CmsHolder.FooterViewHolder -> {
                with(assets[position]) {
                    // The footer shows only when it has an image, which FIT_XY stretches to the
                    // view's bounds. The click listener below is set even when the row is hidden.
                    if (imageUrl.isBlank()) {
                        ViewUtils.setVisible(holder.binding.rootLayout, false)
                    } else {
                        ViewUtils.setVisible(holder.binding.rootLayout, true)
                        ViewUtils.loadImage(
                            holder.binding.imageView, Uri.parse(imageUrl),
                            ScalingUtils.ScaleType.FIT_XY
                        )
                    }
                }

                holder.binding.setClickListener(AssetButtonClickListener(holder, assets[position]))

                holder.binding.executePendingBindings()
            }

            is CmsHolder.AssetTileViewHolder -> {
                with(assets[position]) {
                    holder.binding.setAssets(this)
                    holder.binding.assetsTitle.text = text
                    TextViewCompat.setTextAppearance(
                        holder.binding.assetsTitle,
                        holder.getLayoutId(viewId)
                    )

                    val itemAdapter = CmsAssetsAdapter().apply {
                        // assetList is asserted non-null here, so an asset that reaches this
                        // layout without a list throws at bind time. Unlike the other sections,
                        // there is no three-item minimum.
                        assets = this@with.assetList!!
                        onAssetAction = { view, type ->
                            holder.onAssetSelected?.invoke(view, type)
                        }
                    }
                    with(holder.binding.assetsList) {
                        // Three-column grid. onAssetAction above passes the inner view and its
                        // flag straight to the holder's onAssetSelected.
                        layoutManager = GridLayoutManager(context, 3)
                        adapter = itemAdapter
                        requestLayout()
                    }
                }

                holder.binding.executePendingBindings()
            }

            is CmsHolder.AssetGridViewHolder -> {
                with(assets[position]) {
                    // Fewer than three child assets hide the section and return from
                    // onBindViewHolder at once, so the executePendingBindings call after this
                    // block does not run for that row.
                    if (assetList.isNullOrEmpty() || assetList!!.size < 3) {
                        ViewUtils.setVisible(holder.binding.container, false)
                        return
                    }

                    ViewUtils.setVisible(holder.binding.container, true)
                    holder.binding.setAssets(this)
                    holder.binding.emptyMessage.text = text
                    TextViewCompat.setTextAppearance(
                        holder.binding.emptyMessage,
                        holder.getLayoutId(viewId)
                    )

                    // Each child asset becomes an unselected COLLECTION tile with its id, text and
                    // image, so HorizontalListAdapter can show it like its other tiles.
                    val list = assetList!!.map { asset ->
                        CollectionsListModel(
                            id = asset.id,
                            name = asset.text,
                            imageUrl = asset.imageUrl,
                            tileType = TileType.COLLECTION,
                            isSelected = false
                        )
                    }.toMutableList()
                    val adapter =
                        HorizontalListAdapter(
                            list,
                            false,
                            ProductSelectLambda(holder, this)
                        )
                    // The layout manager is set before the adapter is swapped in, so the new
                    // adapter is laid out horizontally from its first pass.
                    holder.binding.assetList.layoutManager = LinearLayoutManager(
                        holder.binding.assetList.context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    with(holder.binding.assetList) {
                        this.adapter = adapter
                        requestLayout()
                    }
                }
                holder.binding.executePendingBindings()
            }
            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CmsHolder {
        // Every layout is inflated with attachToParent false, because RecyclerView attaches rows
        // to the parent itself.
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            0 -> {
                val binding = ShimmerLoadingBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                CmsHolder.HeaderViewHolder(binding)
            }
            // Product sections get onProductClick and the promo section gets onProductViewClick.
            // The footer, tile and grid sections get only onSeeAllClick. Each holder receives the
            // property's value at this moment.
            1 -> {
                CmsHolder.ProductCarouselViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        2131558571,
                        parent,
                        false
                    ), onSeeAllClick, onProductClick
                )
            }
            2 -> {
                CmsHolder.ShopGridViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        2131558554,
                        parent,
                        false
                    ), onSeeAllClick, onProductClick
                )
            }
            3 -> {
                CmsHolder.AssetListViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        2131558739,
                        parent,
                        false
                    ), onSeeAllClick, onProductClick
                )
            }
            4 -> {
                CmsHolder.ProductPromoViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        2131558742,
                        parent,
                        false
                    ), onSeeAllClick, onProductViewClick
                )
            }
            5 -> {
                CmsHolder.FooterViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        2131558743,
                        parent,
                        false
                    ), onSeeAllClick
                )
            }
            6 -> {
                CmsHolder.ProductTileViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        2131558744,
                        parent,
                        false
                    ), onSeeAllClick, onProductClick
                )
            }
            7 -> {
                CmsHolder.AssetTileViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        2131558741,
                        parent,
                        false
                    ), onSeeAllClick
                )
            }
            8 -> {
                CmsHolder.AssetGridViewHolder(
                    DataBindingUtil.inflate(
                        inflater,
                        2131558753,
                        parent,
                        false
                    ), onSeeAllClick
                )
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

}
