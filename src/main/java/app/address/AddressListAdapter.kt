/*
 * Shows address entries as rows inflated from the address item layout, each wrapped in an
 * AddressViewHolder that shares the adapter's listener. Binding copies the entry into the holder,
 * fills in the checkmark, name, first address line and edit label, and makes the holder the click
 * handler for four views, so every row tap goes through the holder's onClick.
 */
package app.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.HeaderBinding2
import com.fenlatia.android.R

class AddressListAdapter(val items: List<AddressListItem>, val listener: AddressItemListener) :
    RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.address_item, parent, false)
        val binding = HeaderBinding2.bind(view)
        return AddressViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        (holder as AddressViewHolder).apply {
            item = items[position]
            binding.headerBinding.apply {
                // INVISIBLE rather than GONE keeps the checkmark's space in the layout, so rows
                // line up whether or not the entry is selected.
                checkMark.visibility = if (item.selected) View.VISIBLE else View.INVISIBLE
                name.text = item.fullName
                addressFirstLine.text = item.addressFirstLine
                binding.titleText.text = editButtonLabel

                addressCell.setOnClickListener(holder)
                menuKebab.setOnClickListener(holder)
                binding.backButton.setOnClickListener(holder)
                binding.titleText.setOnClickListener(holder)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
