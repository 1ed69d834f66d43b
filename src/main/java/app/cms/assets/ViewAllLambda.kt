package app.cms.assets

import app.cms.assets.AssetBaseViewHolder.AssetListViewHolder
import com.fenlatia.android.models.CMSAssetsView

class ViewAllLambda(
    val holder: AssetListViewHolder,
    val asset: CMSAssetsView
) : () -> Unit {
    override fun invoke() {
        // Reports the whole asset with its destination's listing flag. Nothing happens without a
        // callback.
        holder.onAssetSelected?.invoke(
            asset,
            asset.destination?.isListingType() == true
        )
    }
}
