/*
 * Forwards a tapped ProductView and the section asset to the promo holder's product callback,
 * doing nothing when that callback is null.
 */
package app.cms.assets

import app.cms.assets.AssetBaseViewHolder.ProductPromoViewHolder
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.ProductView

class ProductTileLambda(
    val holder: ProductPromoViewHolder,
    val asset: CMSAssetsView
) : (ProductView) -> Unit {
    override fun invoke(view: ProductView) {
        holder.onProductViewSelected?.invoke(view, asset)
    }
}
