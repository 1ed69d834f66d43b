/*
 * Wraps the optional asset listener as a function for the assets carousel: each call forwards the
 * asset and its selected flag, or does nothing when no listener was given.
 */
package app.account.menu

import com.fenlatia.android.models.CMSAssetsView

class AssetSelectionHandler(
    holder: MenuItemAdapter.HeaderViewHolder,
    hasAnimated: Boolean,
    assets: List<CMSAssetsView>,
    private val assetListener: ((asset: CMSAssetsView, isAssetSelected: Boolean) -> Unit)?,
) : Function2<CMSAssetsView, Boolean, Unit> {
    override operator fun invoke(
            asset: CMSAssetsView,
            isAssetSelected: Boolean
        ) {
            assetListener?.run {
                this(asset, isAssetSelected)
            }
    }
}
