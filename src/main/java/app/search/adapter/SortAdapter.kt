/*
 * Lists sort options as action rows and highlights the one whose SortView is marked selected.
 * Tapping an unselected row only forwards its SortView to the listener. The adapter never changes
 * isSelected itself, so the highlight moves only after sortViews is replaced and the rows are
 * bound again.
 */
package app.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ActionRowBinding
import com.fenlatia.android.R
import com.fenlatia.android.models.SortView

class SortAdapter(var sortViews: List<SortView>, val listener: SortListener?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return sortViews.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates SortViewHolder.
        val viewHolder = holder as SortViewHolder
        val view = sortViews[position]

        viewHolder.binding.clickHandler = View.OnClickListener {
            if (!view.isSelected)
                listener?.onSortSelected(view)
        }

        viewHolder.binding.actionLabel.text = view.label
        viewHolder.binding.actionIcon.apply {
            if (view.isSelected) {
                this.setBackgroundColor(ContextCompat.getColor(context, R.color.blue))
                this.background = ContextCompat.getDrawable(context, R.drawable.oval_pink_fill)
            } else {
                this.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
                // Clearing the background keeps a recycled row from still showing the pink oval of
                // an earlier selected row.
                this.background = null
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ActionRowBinding>(LayoutInflater.from(parent.context), R.layout.el_action_row, parent, false)
        return SortViewHolder(binding)
    }


    class SortViewHolder(var binding: ActionRowBinding) : RecyclerView.ViewHolder(binding.root)

}
