/*
 * Shows each string of descriptions as a text label. onCreateViewHolder wraps an inflated
 * TextLabelBinding in DescriptionViewHolder, and onBindViewHolder sets the binding's text and
 * calls executePendingBindings, so the text is applied at once rather than on the next frame.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextLabelBinding

class DescriptionAdapter(
    var descriptions: List<String>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class DescriptionViewHolder(var binding: TextLabelBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return descriptions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates DescriptionViewHolder.
        val holder = holder as DescriptionViewHolder
        val description = descriptions[position]
        with(holder.binding) {
            text = description
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TextLabelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return DescriptionViewHolder(binding)
    }
}
