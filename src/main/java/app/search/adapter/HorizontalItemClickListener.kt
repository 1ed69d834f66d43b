package app.search.adapter

import android.view.View
import com.fenlatia.android.models.HorizontalListProduct

/**
 * Reports the collection of this card to the holder's callback; nothing happens without one.
 */
class HorizontalItemClickListener(
    val holder: ProductViewHolder.StoreCardViewHolder,
    val item: HorizontalListProduct
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onItemClick?.invoke(item)
    }
}
