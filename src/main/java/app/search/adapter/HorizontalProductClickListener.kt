package app.search.adapter

import android.view.View
import com.fenlatia.android.models.HorizontalListProduct

/**
 * Reports the product of this row to the holder's callback; nothing happens without one.
 */
class HorizontalProductClickListener(
    val holder: ProductViewHolder.HorizontalListViewHolder,
    val product: HorizontalListProduct
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onItemClick?.invoke(product)
    }
}
