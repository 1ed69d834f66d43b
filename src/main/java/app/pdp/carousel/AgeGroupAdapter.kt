/*
 * Shows each group name as a clickable row. onCreateViewHolder wraps an inflated
 * ClickableItemBinding in a SettingsItemViewHolder, and onBindViewHolder sets the title and
 * attaches a StringClickListener built from the row's name and the current groupSelectedListener.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.search.adapter.StringClickListener
import app.search.adapter.SettingsViewHolder.SettingsItemViewHolder
import app.ui.binding.ClickableItemBinding

class AgeGroupAdapter(
    var groupNames: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied into each row's StringClickListener at bind time, so a new value reaches only rows
     * bound after it is assigned.
     */
    var groupSelectedListener: ((String) -> Unit)? = null

    override fun getItemCount(): Int {
        return groupNames.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever returns SettingsItemViewHolder.
        val holder = holder as SettingsItemViewHolder
        val groupName = groupNames[position]
        val listener = this.groupSelectedListener
        with(holder.binding) {
            // The title is capitalized, while the click handler gets the unchanged name.
            titleText.text = groupName.capitalize()
            setClickHandler(StringClickListener(listener, groupName))
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ClickableItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return SettingsItemViewHolder(binding)
    }
}
