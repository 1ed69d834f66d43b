/*
 * Turns a tap on a horizontal list item into the asset list holder's product callback, paired with
 * the section's asset.
 */
package app.cms.assets

import app.cms.assets.AssetBaseViewHolder.AssetListViewHolder
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSProduct
import com.fenlatia.android.models.HorizontalListProduct

class ProductClickLambda(
    itemList: List<HorizontalListProduct>,
    val holder: AssetListViewHolder,
    val asset: CMSAssetsView
) : (HorizontalListProduct) -> Unit {
    override fun invoke(it: HorizontalListProduct) {
        // With a callback set, the item must be a CMSProduct, or the cast throws.
        holder.onProductSelected?.invoke(
            it as CMSProduct,
            asset
        )
    }
}
