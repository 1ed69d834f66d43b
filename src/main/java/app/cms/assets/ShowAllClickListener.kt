/*
 * Reports the carousel's whole asset to the holder's asset callback; the flag is false when there
 * is no destination, and a null callback ignores the tap.
 */
package app.cms.assets

import android.view.View
import app.cms.assets.AssetBaseViewHolder.ProductCarouselViewHolder
import com.fenlatia.android.models.CMSAssetsView

class ShowAllClickListener(val holder: ProductCarouselViewHolder, val asset: CMSAssetsView) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onAssetSelected?.invoke(asset, asset.destination?.isListingType() == true)
    }

}
