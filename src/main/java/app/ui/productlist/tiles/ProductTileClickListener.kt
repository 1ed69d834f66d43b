/*
 * Forwards a click on a product tile to the holder's callback with its product; a null callback
 * makes the click a no-op.
 */
package app.ui.productlist.tiles

import android.view.View
import com.fenlatia.android.models.HorizontalListProduct

class ProductTileClickListener(
    private val holder: ProductViewHolder.ProductTileViewHolder,
    private val product: HorizontalListProduct
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onItemClick?.invoke(product)
    }
}
