/*
 * Binds each FilterListCategoryModel into a reused price-card layout, turning a filter category
 * into a summary card. The title holds the count of selected options, the subtitle holds the
 * filter's label (or "Sort By" when the entry has no filter), and the price slot holds the chosen
 * sort label. A tap on a card goes through ItemClickListener to the shared selectListener with
 * that entry's model.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PriceCardBinding
import com.fenlatia.android.R

class FilterAdapter(val filters: List<FilterListCategoryModel>, val selectListener: ItemSelectionListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // getRoot(): the binding's field "root" is the inner layout, not the card.
    class FilterHolder(var binding: PriceCardBinding) : RecyclerView.ViewHolder(binding.getRoot())

    override fun getItemCount(): Int = filters.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as FilterHolder
        val filter: FilterListCategoryModel = filters[position]
        h.binding.setClickListener(ItemClickListener(selectListener, filter))

        // Counts the options marked selected; a missing filter or options list counts as 0, so the
        // badge stays hidden and the title reads "0".
        val selected = filter.filter?.options?.count { it.isSelected } ?: 0
        // Null only when the entry has no sorts; with sorts but none selected, it falls back to
        // "Featured".
        val selectedSort = filter.sorts?.let { sorts -> sorts.firstOrNull { it.isSelected }?.label ?: "Featured" }
        val font = ResourcesCompat.getFont(holder.binding.root.context, R.font.campton_book)
        val fontSelected = ResourcesCompat.getFont(holder.binding.root.context, R.font.campton_medium)
        // The medium font marks entries that carry a sort label, and entries without sorts get the
        // book font.
        val fontToSet = if (selectedSort.isNullOrEmpty()) font else fontSelected
        h.binding.subtitle.typeface = fontToSet

        // The badge and price label swap: with 2 selected options the badge shows and the price
        // label hides, and with 0 it is the reverse.
        h.binding.saveBadge.visibility = if (selected > 0) {
            h.binding.priceLabel.visibility = View.GONE
            View.VISIBLE
        } else {
            h.binding.priceLabel.visibility = View.VISIBLE
            View.GONE
        }
        h.binding.setTitle("$selected")
        h.binding.setSubtitle(filter.filter?.label ?: "Sort By")
        h.binding.setPrice(selectedSort)
        // Applies the bindings now, so a recycled view does not show the previous item's values
        // for a frame.
        h.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: PriceCardBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_filter_category, parent, false)
        return FilterHolder(view)
    }
}
