/*
 * Lists FilterOptionView entries as labelled checkboxes, one row per option, and reports user
 * toggles to the optional FilterOptionListener through FilterCheckListener. The adapter only shows
 * each option's isSelected and never changes it itself, so the selection state stays with the
 * listener side.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.FilterOptionBinding
import com.fenlatia.android.R
import com.fenlatia.android.models.FilterOptionView

class FilterOptionAdapter(
    val options: List<FilterOptionView>,
    val listener: FilterOptionListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class FilterOptionHolder(var binding: FilterOptionBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int = options.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as FilterOptionHolder
        val option = options[position]
        val listener = this.listener
        // The listener is attached before setChecked, so pushing the stored state into the
        // checkbox meets FilterCheckListener's equality guard and is not reported as a user
        // change. Replacing the old listener also stops a recycled row from reporting to its
        // previous option.
        h.binding.filterCheckBox.checkBox.setOnCheckedChangeListener(FilterCheckListener(option, listener))
        h.binding.setFilterOption(option)
        h.binding.filterCheckBox.setChecked(option.isSelected)
        h.binding.filterCheckBox.setText(option.label)
        h.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: FilterOptionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.list_item_filter_selection, parent, false)
        return FilterOptionHolder(view)
    }

}
