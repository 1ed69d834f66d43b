/*
 * Lists selected filters as action links, each labelled with its option's value. Each bind
 * attaches a FilterClickListener built from the filter, its holder and the FilterSelectionListener
 * given by the owner.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActionLinkBinding
import com.fenlatia.android.R

class SelectedFilterAdapter(
        private val filters: List<SelectedFiltersModel>,
        private val listener: FilterSelectionListener)
    : androidx.recyclerview.widget.RecyclerView.Adapter<SelectedFilterAdapter.SelectedFilterHolder>() {

    override fun getItemCount(): Int {
        return filters.size
    }

    override fun onBindViewHolder(holder: SelectedFilterHolder, position: Int) {
        val filter = filters[position]
        // Recreated on each bind so a recycled holder is tied to the filter now at its position.
        holder.binding.setClickListener(FilterClickListener(filter, holder, listener))
        holder.binding.setLinkText(filter.option.value)
        // Applies the new link text immediately so a recycled row never shows the previous option.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedFilterHolder {
        return SelectedFilterHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_selected_filter,
                        parent,
                        false))
    }

    class SelectedFilterHolder(val binding: ActionLinkBinding) : RecyclerView.ViewHolder(binding.root)
}
