/*
 * Two RecyclerView holders for the outfit list: one wraps an outfit binding and a click callback,
 * the other wraps a shimmer binding.
 */
package app.ui.productlist.tiles

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OutfitsBinding
import app.ui.binding.ShimmerBinding3
import app.customer.ConfigSource
import com.fenlatia.android.config.DynamicTextKey

sealed class OutfitsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class OutfitItemViewHolder(
        var binding: OutfitsBinding,
        val onOutfitClick: ((Any?) -> Unit)?
    ) : OutfitsViewHolder(binding.root)

    class OutfitHeaderViewHolder(var binding: ShimmerBinding3) : OutfitsViewHolder(binding.root)

    /**
     * Looked up from the config each time a holder of either kind is created.
     */
    val outfitSelectionLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Global_ProductList_outfitSelectionLabel)
}
