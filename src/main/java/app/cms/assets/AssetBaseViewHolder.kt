/*
 * Holds the views for each kind of CMS asset section as a sealed set of RecyclerView holders, each
 * wrapping one generated binding plus the nullable selection callbacks its section needs. The
 * listener and lambda classes in this package keep a holder and read its callbacks when tapped, so
 * a null callback turns the tap into a no-op. Button labels come from the config source once per
 * holder.
 */
package app.cms.assets

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.ButtonListBinding
import app.ui.binding.ButtonListBinding2
import app.ui.binding.AssetsBinding
import app.ui.binding.CmsAssetsBinding
import app.ui.binding.CmsAssetsBinding3
import app.ui.binding.CmsAssetsCardBinding
import app.ui.binding.DraweeItemBinding
import app.ui.binding.ProductGridBinding
import app.ui.binding.ShimmerLoadingBinding
import com.fenlatia.android.api.models.CMSViewType
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.ProductView

sealed class AssetBaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * Each label is fetched in the constructor and kept, so a later config change reaches only
     * holders created after it.
     */
    val shopAllText: String =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_CDP_shopAllButton)
    val showAllText: String =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_CDP_showAllButton)
    /**
     * ShopToggleClickListener switches a promo holder's retry button between this label and
     * showAllText.
     */
    val showLessText: String =
        ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_CDP_showLessButton)


    // The first view type gets its own style resource, all others share one.
    fun getLayoutId(rootType: CMSViewType) =
        if (rootType.ordinal != 0) 2132017447 else 2132017462

    /**
     * Carries no callbacks, only its binding.
     */
    class HeaderViewHolder(var binding: ShimmerLoadingBinding) : AssetBaseViewHolder(binding.root)

    class ProductCarouselViewHolder(
        var binding: CmsAssetsCardBinding,
        val onAssetSelected: ((CMSAssetsView, Boolean) -> Unit)?,
        val onProductSelected: ((CMSProduct, CMSAssetsView) -> Unit)?
    ) : AssetBaseViewHolder(binding.root) {
        /**
         * A new pool is created for each holder instance rather than shared through the base
         * class.
         */
        val viewPool = RecyclerView.RecycledViewPool()
    }

    /**
     * ViewAllLambda reports the whole asset through onAssetSelected, while ProductClickLambda
     * reports single products through onProductSelected.
     */
    class AssetListViewHolder(
        var binding: ProductGridBinding,
        val onAssetSelected: ((CMSAssetsView, Boolean) -> Unit)?,
        val onProductSelected: ((CMSProduct, CMSAssetsView) -> Unit)?
    ) : AssetBaseViewHolder(binding.root) {
        val viewPool = RecyclerView.RecycledViewPool()
    }

    class ShopGridViewHolder(
        var binding: CmsAssetsBinding3,
        val onAssetSelected: ((CMSAssetsView, Boolean) -> Unit)?,
        val onProductSelected: ((CMSProduct, CMSAssetsView) -> Unit)?
    ) : AssetBaseViewHolder(binding.root) {
        val viewPool = RecyclerView.RecycledViewPool()
    }

    class ProductTileViewHolder(
        var binding: ButtonListBinding2,
        val onAssetSelected: ((CMSAssetsView, Boolean) -> Unit)?,
        val onProductSelected: ((CMSProduct, CMSAssetsView) -> Unit)?,
    ) : AssetBaseViewHolder(binding.root)

    /**
     * Its product callback takes a ProductView rather than a CMSProduct; ProductTileLambda
     * forwards to it, and ShopToggleClickListener drives its retry button and item list.
     */
    class ProductPromoViewHolder(
        var binding: ButtonListBinding,
        val onAssetSelected: ((CMSAssetsView, Boolean) -> Unit)?,
        val onProductViewSelected: ((ProductView, CMSAssetsView) -> Unit)?
    ) : AssetBaseViewHolder(binding.root)

    /**
     * AssetButtonClickListener forwards footer taps to onAssetSelected.
     */
    class FooterViewHolder(
        var binding: DraweeItemBinding,
        val onAssetSelected: ((CMSAssetsView, Boolean) -> Unit)?
    ) : AssetBaseViewHolder(binding.root)

    /**
     * AssetSelectLambda passes both arguments through unchanged.
     */
    class AssetTileViewHolder(
        var binding: AssetsBinding,
        val onAssetSelected: ((CMSAssetsView, Boolean) -> Unit)?
    ) : AssetBaseViewHolder(binding.root)

    /**
     * ProductSelectLambda maps a tapped product back to a matching asset before calling
     * onAssetSelected.
     */
    class AssetGridViewHolder(
        var binding: CmsAssetsBinding,
        val onAssetSelected: ((CMSAssetsView, Boolean) -> Unit)?
    ) : AssetBaseViewHolder(binding.root)
}
