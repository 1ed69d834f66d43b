/*
 * Shows a CMS asset list as the single row of a RecyclerView. Callers set the model, asset
 * filters, loading flag and three callbacks as plain fields. Nothing here calls a notify method,
 * so new values appear only after the caller asks the adapter to rebind. onCreateViewHolder
 * inflates one binding, and onBindViewHolder pushes the fields into its list view and forwards
 * that view's selection events to the callbacks.
 */
package app.home.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CmsListBindingBase
import com.fenlatia.android.api.models.CMSAssetType
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSModel
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.ProductView

class CmsAssetAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class CmsAssetHolder(val binding: CmsListBindingBase) :
        RecyclerView.ViewHolder(binding.root)

    var cmsModel = CMSModel(listOf())
    var assetFilters: List<CMSAssetType> = listOf()
    var isLoading: Boolean = false

    var onAssetToggled: ((CMSAssetsView, Boolean) -> Unit)? = null
    var onProductAssetSelected: ((CMSProduct, CMSAssetsView) -> Unit)? = null
    var onProductViewSelected: ((ProductView, CMSAssetsView) -> Unit)? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Fields are copied to locals so the listener lambdas below capture the values of this
        // bind. A callback reassigned later reaches the view only after another bind.
        val cmsModel = cmsModel
        val assetFilters = assetFilters
        val isLoading = isLoading
        val onAssetToggled = onAssetToggled
        val onProductAssetSelected = onProductAssetSelected
        val onProductViewSelected = onProductViewSelected
        val binding = (holder as CmsAssetHolder).binding

        // With null or empty assetViews the list view is left as it was, keeping any model and
        // listeners from an earlier bind, though executePendingBindings still runs.
        if (!cmsModel.assetViews.isNullOrEmpty()) {
            binding.list.apply {
                assetFilter = assetFilters
                setCmsModel(cmsModel)
                loading = isLoading
                setOnAssetSelectedListener { assetsView, isClicked ->
                    onAssetToggled?.invoke(assetsView, isClicked)
                }
                setOnCMSProductSelected {
                    cmsProduct, assetsView -> onProductAssetSelected?.invoke(cmsProduct, assetsView) }
                setOnProductViewSelected {
                    productView, assetsView -> onProductViewSelected?.invoke(productView, assetsView) }
            }
        }
        binding.executePendingBindings()
    }

    override fun getItemCount(): Int {
        // Always exactly one row; position is never read, so every bind does the same work.
        return 1
    }

    override fun getItemViewType(position: Int): Int {
        return TYPE_CMS_LIST
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val v: CmsListBindingBase
        when (viewType) {
            TYPE_CMS_LIST -> {
                v = DataBindingUtil.inflate(LayoutInflater.from(parent.context), 2131558751, parent, false)
                return CmsAssetHolder(v)
            }
        }

        // Only reached for a view type other than TYPE_CMS_LIST, which getItemViewType never
        // returns.
        throw IllegalArgumentException("Unknown Item view type")

    }

    companion object {
        const val TYPE_CMS_LIST = 0
    }
}
