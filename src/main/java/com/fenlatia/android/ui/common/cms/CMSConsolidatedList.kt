/*
 * Shows a list of content blocks from a content model inside a RecyclerView that this LinearLayout
 * inflates and drives through a CmsListAdapter. setCmsModel filters the model's asset views,
 * attaches child categories and collections to their containers, and drops blocks with too few
 * items. It then assigns assets, whose setter hands the list to the adapter and dispatches a
 * DiffUtil result against the previous list. The loading flag and the click listeners are only
 * forwarded to the adapter, so every setter depends on init having created it.
 */
package com.fenlatia.android.ui.common.cms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cms.assets.CmsListAdapter
import app.address2.AddressDiffCallback
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CMSAssetType
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.ProductView

class CMSConsolidatedList(
    context: Context, attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * An empty list turns filtering off. Otherwise only top-level views whose assetType appears
     * here are kept, while container children are still taken from the unfiltered model.
     */
    var assetFilter: List<CMSAssetType> = listOf()
    lateinit var recyclerView : RecyclerView
    private lateinit var cmsAdapter : CmsListAdapter

    val cmsModel: CMSModel = CMSModel(listOf())
    var assets: List<CMSAssetsView> = listOf()
        set(value) {
            val adapter = cmsAdapter
            val oldList = field
            field = value
            // The adapter receives the new list before the diff is dispatched, so rows rebound by
            // the resulting notifications read the new data.
            adapter.assets = value
            // The new list is passed first and the old one second, in the order
            // AddressDiffCallback takes them. The diff is computed synchronously on the calling
            // thread.
            val diffResult = DiffUtil.calculateDiff(
                    AddressDiffCallback(
                            value,
                            oldList
                    )
            )
            diffResult.dispatchUpdatesTo(adapter)
        }

    var loading: Boolean = false
        set(value) {
            field = value
            cmsAdapter.loading = value
            // The whole list is refreshed rather than diffed, because the items have not changed,
            // only the flag.
            cmsAdapter.notifyDataSetChanged()
        }


    /**
     * Inflation must come before findViewById, and the adapter must exist before any assignment to
     * assets or loading, since both setters read cmsAdapter.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.view_cms_list, this)

        recyclerView = findViewById(R.id.cms_views_container)
        cmsAdapter = CmsListAdapter()
        recyclerView.adapter = cmsAdapter
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)

    }

    fun setCmsModel(cmsModel: CMSModel) {

        //Apply Asset Filters
        var cmsAssets : List<CMSAssetsView> = when {
            assetFilter.isEmpty() -> cmsModel.assetViews
            else -> cmsModel.assetViews.filter {
                assetFilter.contains(it.assetType)
            }
        }

        //Map Category Containers to Category Assets
        val cmsList = cmsAssets.toMutableList()
        // Children are looked up in the full cmsModel.assetViews, not in the filtered list, and
        // assetList is written onto the shared view objects. For example, a container with id 7
        // gets every Category whose containerId is 7, even when Category is not in assetFilter.
        cmsList.filter { it.assetType == CMSAssetType.CategoryContainer }.forEach { containerAsset  ->

            containerAsset.assetList = cmsModel.assetViews.filter {
                it.assetType == CMSAssetType.Category &&
                        it.containerId == containerAsset.id
            }.toMutableList()

        }

        //Map Collection Containers to Collection Assets
        cmsList.filter { it.assetType == CMSAssetType.CollectionsContainer }.forEach { containerAsset  ->

            containerAsset.assetList = cmsModel.assetViews.filter {
                it.assetType == CMSAssetType.Collection &&
                        it.containerId == containerAsset.id
            }.toMutableList()

        }

        //Remove Empty Asset Lists
        cmsList.filter {
            // Each pass builds a filtered copy and then refills cmsList in place. Here a
            // CategoryContainer with a null or empty assetList is dropped.
            !(it.assetType == CMSAssetType.CategoryContainer && it.assetList.isNullOrEmpty())
        }.also { cmsList.clear(); cmsList.addAll(it) }

        //Remove Small Collection Lists
        cmsList.filter {
            // A collections container needs at least three children, and a null list counts as
            // zero. With 2 children it is removed, with 3 it is kept.
            !(it.assetType == CMSAssetType.CollectionsContainer
                    && ((it.assetList?.size ?: 0) < 3))
        }.also { cmsList.clear(); cmsList.addAll(it) }

        //Remove Small Product Lists
        cmsList.filter {
            // The four list styles need at least three products in productList. GridCategoryList
            // is not covered here and is judged by the next pass.
            !((it.assetType == CMSAssetType.CarouselCategoryList
                || it.assetType == CMSAssetType.HorizontalCategoryList
                || it.assetType == CMSAssetType.CondensedCategoryList
                || it.assetType == CMSAssetType.TextualCategoryList)
                && (it.productList?.size ?: 0 ) < 3)
        }.also { cmsList.clear(); cmsList.addAll(it) }

        //Remove Empty Grid Lists
        cmsList.filter {
            // A grid needs only one item, and it is counted from verticalProductList, not
            // productList.
            !(it.assetType == CMSAssetType.GridCategoryList
                && it.verticalProductList.isNullOrEmpty())
        }.also { cmsList.clear(); cmsList.addAll(it) }

        // toList gives the setter a read-only copy of the working list. Assigning through the
        // property triggers the diff above.
        this.assets = cmsList.toList()
    }

    fun setOnAssetSelectedListener(listener: (CMSAssetsView, Boolean) -> Unit) {
        // This replaces any listener set earlier. The Boolean argument is supplied by the adapter.
        cmsAdapter.onSeeAllClick = listener
    }

    fun setOnCMSProductSelected(listener: (CMSProduct, CMSAssetsView) -> Unit) {
        cmsAdapter.onProductClick = listener
    }

    fun setOnProductViewSelected(listener: (ProductView, CMSAssetsView) -> Unit) {
        cmsAdapter.onProductViewClick = listener
    }

}
