/*
 * Backs the suggestion list under the address field. It holds the latest suggestions, binds each
 * row through a data-binding layout and gives each row a listener that reports that row's
 * suggestion to onItemClick. setSuggestions replaces the whole list and redraws every row.
 */
package app.address.dialog

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.AddressSearchBinding
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion

class AddressSuggestionAdapter : RecyclerView.Adapter<AddressSuggestionAdapter.SuggestionViewHolder>() {
    /**
     * Read when a row is bound, so a new value reaches a row only when that row is bound again.
     */
    var onItemClick: ((ExperiansAddressSearchSuggestion) -> Unit)? = null
    private var suggestions: List<ExperiansAddressSearchSuggestion> = listOf()

    fun setSuggestions(newSuggestions: List<ExperiansAddressSearchSuggestion>) {
        suggestions = newSuggestions
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = suggestions.size

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {
        val item = suggestions[position]
        holder.binding.setSuggestion(item)
        holder.binding.setClickListener(SuggestionClickListener(onItemClick, item))
        // Applies the binding right away, so the row shows its new item before it is drawn.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = AddressSearchBinding.inflate(layoutInflater, parent, false)
        return SuggestionViewHolder(binding)
    }

    class SuggestionViewHolder(var binding: AddressSearchBinding) :
        RecyclerView.ViewHolder(binding.root)
}
