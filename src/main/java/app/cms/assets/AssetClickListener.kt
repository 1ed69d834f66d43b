package app.cms.assets

import android.view.View
import app.cms.assets.AssetBaseViewHolder.ShopGridViewHolder
import com.fenlatia.android.models.CMSAssetsView

class AssetClickListener(
    val holder: ShopGridViewHolder,
    val asset: CMSAssetsView
) : View.OnClickListener {
    /**
     * Sends the asset with its destination's listing flag. Nothing happens when the holder has no
     * asset callback.
     */
    override fun onClick(v: View?) {
        holder.onAssetSelected?.invoke(
            asset,
            asset.destination?.isListingType() == true
        )
    }
}
