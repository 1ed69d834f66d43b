/*
 * Forwards a tap on a product cell to the holder's product callback together with the parent
 * asset; a null callback ignores the tap.
 */
package app.cms.assets

import android.view.View
import app.cms.assets.ProductBaseViewHolder.ProductCellViewHolder
import com.fenlatia.android.models.CMSAssetsView
import com.fenlatia.android.models.CMSProduct

class ProductCellClickListener(
    val holder: ProductCellViewHolder,
    val product: CMSProduct,
    val asset: CMSAssetsView
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onProductSelected?.invoke(product, asset)
    }

}
