package app.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlatia.android.models.ProductView
import com.fenlatia.android.models.ShippingMethodView
import com.fenlatia.android.models.SizeDetailModel
import com.fenlatia.android.ui.adapters.SimpleType
import unnamed.SelectedIndexUpdater

/**
 * Single-choice list for the bottom sheets. Each row shows its item's text; a tap selects the row
 * and passes the item to onItemClick. In the outfits sheet's product list (STYLITICS_LIST) a tap
 * picks or unpicks the product instead, and a product row is checked while it is picked.
 */
class MultiTypeListAdapter<T : Any>(
    val type: SimpleType,
    val items: List<T>,
    val onItemClick: ((Any) -> Unit)?
) : RecyclerView.Adapter<MultiTypeListAdapter.RowHolder>() {

    @JvmField
    var selectedPosition = -1

    /** The row bound last. */
    var lastBoundPosition = 0

    class RowHolder(val textView: CheckedTextView) : RecyclerView.ViewHolder(textView)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false)
        return RowHolder(view as CheckedTextView)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        lastBoundPosition = position
        holder.textView.text = when (item) {
            is ShippingMethodView -> item.name
            is SizeDetailModel -> item.displayValue
            is ProductView -> item.name
            else -> item.toString()
        }
        holder.textView.isChecked = position == selectedPosition || (item as? ProductView)?.isSelected == true
        holder.textView.setOnClickListener(View.OnClickListener {
            if (type == SimpleType.STYLITICS_LIST && item is ProductView) {
                item.isSelected = !item.isSelected
                notifyItemChanged(holder.adapterPosition)
            } else {
                SelectedIndexUpdater(0, holder.adapterPosition, this).invoke(holder.adapterPosition)
                notifyItemChanged(selectedPosition)
            }
            onItemClick?.invoke(item)
        })
    }
}
