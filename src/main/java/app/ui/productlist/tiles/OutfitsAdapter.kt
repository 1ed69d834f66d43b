/*
 * Shows outfits in a RecyclerView, optionally followed by four shimmer placeholder rows.
 * getItemViewType returns 0 for placeholder positions past the items and 1 for item rows under the
 * OUTFITS tile type. onCreateViewHolder maps 0 to a shimmer holder and 1 to an outfit holder
 * carrying onItemClick. onBindViewHolder then either starts the shimmer or binds the outfit.
 * Changes to items or showSkeleton need a notify call from the caller.
 */
package app.ui.productlist.tiles

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.OutfitsBinding
import app.ui.binding.ShimmerBinding3
import com.fenlatia.android.R
import com.fenlatia.android.models.ProductOutfitsView
import com.fenlatia.android.ui.adapters.horizontallist.TileType

class OutfitsAdapter<RecyclerData>(private val tileType: TileType) :
    RecyclerView.Adapter<OutfitsViewHolder>() {

    var showSkeleton = false

    var onItemClick: ((Any?) -> Unit)? = null
    var items: List<RecyclerData> = emptyList()

    /**
     * Example: 2 items with showSkeleton set give 6 rows, with positions 2 to 5 as placeholders.
     */
    override fun getItemCount() = (if (showSkeleton) 4 else 0) + items.size

    override fun getItemViewType(position: Int): Int {
        return when {
            position >= items.size -> 0
            else -> when (tileType) {
                TileType.OUTFITS -> 1
            }
        }
    }

    /**
     * Each item is cast to ProductOutfitsView, so RecyclerData must be that type at runtime or
     * binding throws ClassCastException.
     */
    override fun onBindViewHolder(holder: OutfitsViewHolder, position: Int) {
        when (holder) {
            is OutfitsViewHolder.OutfitItemViewHolder -> {
                (items[position] as ProductOutfitsView).run {
                    holder.binding.clickListener =
                        OutfitClickListener(holder, this)
                    holder.binding.product = this
                    holder.binding.actionButton.text = holder.outfitSelectionLabel
                    holder.binding.executePendingBindings()
                }
            }
            is OutfitsViewHolder.OutfitHeaderViewHolder -> holder.binding.shimmer.startShimmer()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): OutfitsViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (type) {
            0 -> {
                val binding = DataBindingUtil.inflate<ShimmerBinding3>(
                    inflater,
                    R.layout.shimmer,
                    parent,
                    false
                )
                OutfitsViewHolder.OutfitHeaderViewHolder(binding)
            }
            1 -> {
                val binding = DataBindingUtil.inflate<OutfitsBinding>(
                    inflater,
                    R.layout.outfits,
                    parent,
                    false
                )
                // onItemClick is read when the holder is made, so later changes only reach holders
                // created afterwards.
                OutfitsViewHolder.OutfitItemViewHolder(binding, onItemClick)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
