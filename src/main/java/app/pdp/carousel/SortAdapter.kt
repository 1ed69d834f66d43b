/*
 * Lists sort options as checkbox rows. A row click goes to SortClickListener and a checkbox change
 * goes to SortCheckedListener; both notify the SortSelectionListener only for a sort not already
 * selected.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.SortOptionBinding
import com.fenlatia.android.R
import com.fenlatia.android.models.SortView

class SortAdapter(private val sorts: List<SortView>, private val listener: SortSelectionListener) : androidx.recyclerview.widget.RecyclerView.Adapter<SortAdapter.SortHolder>() {

    override fun getItemCount(): Int {
        return sorts.size
    }

    override fun onBindViewHolder(holder: SortHolder, position: Int) {
        val sort = sorts[position]
        holder.binding.setClickListener(SortClickListener(sort, listener))
        // The checked-change listener is attached before the included checkBox binding receives
        // sort.isSelected. Any callback this bind triggers reaches the listener only when the sort
        // is not yet selected.
        holder.binding.checkBox.checkBox.setOnCheckedChangeListener(SortCheckedListener(sort, listener))
        holder.binding.checkBox.setChecked(sort.isSelected)
        holder.binding.checkBox.setText(sort.label)
        holder.binding.setSortView(sort)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SortHolder {
        return SortHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_sort_selection,
                        parent,
                        false))
    }

    class SortHolder(val binding: SortOptionBinding) : RecyclerView.ViewHolder(binding.root)
}
