package app.cms.assets

import android.view.View
import app.cms.assets.AssetBaseViewHolder.FooterViewHolder
import com.fenlatia.android.models.CMSAssetsView

// MARK: - Click Listener
class AssetButtonClickListener(val holder: FooterViewHolder, val asset: CMSAssetsView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Sends the asset with its destination's listing flag. Nothing happens if the callback is
        // null.
        holder.onAssetSelected?.invoke(asset, asset.destination?.isListingType() == true)
    }
}
