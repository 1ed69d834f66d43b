/*
 * Reports a tapped list item as an asset selection on the grid holder.
 */
package app.cms.assets

import app.cms.assets.AssetBaseViewHolder.AssetGridViewHolder
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.HorizontalListProduct

class ProductSelectLambda(
    val holder: AssetGridViewHolder,
    val asset: CMSAssetsView
) : (HorizontalListProduct) -> Unit {
    override fun invoke(it: HorizontalListProduct) {
        // The first child with the same id wins; with no match, the section asset itself is
        // reported.
        val product = asset.assetList.find { product ->
            product.id == it.id
        } ?: asset
        holder.onAssetSelected?.invoke(
            product,
            product.destination?.isListingType() == true
        )
    }
}
