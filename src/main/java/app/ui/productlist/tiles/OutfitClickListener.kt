package app.ui.productlist.tiles

import android.view.View
import com.fenlatia.android.models.ProductOutfitsView

class OutfitClickListener(
    private val holder: OutfitsViewHolder.OutfitItemViewHolder,
    private val outfit: ProductOutfitsView
) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Passes the outfit's products, not the wrapper, and does nothing without a callback.
        holder.onOutfitClick?.invoke(outfit.products)
    }
}
