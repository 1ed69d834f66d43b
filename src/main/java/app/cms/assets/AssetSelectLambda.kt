/*
 * Adapts an asset tile holder's nullable callback into a plain function, forwarding the asset and
 * flag unchanged, or doing nothing when the callback is null.
 */
package app.cms.assets

import app.cms.assets.AssetBaseViewHolder.AssetTileViewHolder
import com.fenlatia.android.models.CMSAssetsView

class AssetSelectLambda(
    val holder: AssetTileViewHolder
) : (CMSAssetsView, Boolean) -> Unit {
    override fun invoke(view: CMSAssetsView, track: Boolean) {
        holder.onAssetSelected?.invoke(view, track)
    }
}
