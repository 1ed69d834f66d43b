/*
 * Holds one address row and handles its clicks, each reported to the listener with the bound item.
 * A tap on the cell selects the entry, the kebab toggles a slide-out menu, and the back button or
 * title requests an edit. The adapter must assign item before any click, since it is lateinit.
 */
package app.address

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.customer.ConfigSource
import app.ui.binding.HeaderBinding2
import app.util.dpToPx
import com.fenlatia.android.config.DynamicTextKey

class AddressViewHolder(val binding: HeaderBinding2, val listener: AddressItemListener) :
    RecyclerView.ViewHolder(binding.root), View.OnClickListener {

    /**
     * True while the cell is slid aside; only kebab clicks change it.
     */
    private var menuOpen = false
    val editButtonLabel = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_Checkout_editAddressItem)

    companion object {
        // Computed once for all holders; the -80 dp target shifts the cell left to expose the
        // menu.
        val menuOpenOffset = dpToPx(-80.0F)
        val menuClosedOffset = dpToPx(0.0F)
    }

    lateinit var item: AddressListItem

    init {
        binding.headerBinding.checkMark.visibility = View.INVISIBLE
        binding.contentGroup.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.headerBinding.addressCell.id -> {
                listener.onAddressSelected(item)
            }
            binding.headerBinding.menuKebab.id -> {
                // Slides the address cell aside to reveal the menu, or back to hide it
                if (!menuOpen) {
                    binding.headerBinding.addressCell.animate().setDuration(300).x(
                        menuOpenOffset
                    ).withEndAction {
                        // Opening shows the menu only after the 300 ms slide ends, while closing
                        // hides it at once before sliding back.
                        binding.contentGroup.visibility = View.VISIBLE
                    }
                    menuOpen = true
                } else {
                    binding.contentGroup.visibility = View.GONE
                    binding.headerBinding.addressCell.animate().setDuration(300).x(
                        menuClosedOffset
                    )
                    menuOpen = false
                }
            }
            binding.backButton.id, binding.titleText.id -> {
                listener.onEditAddress(item)
            }

        }
    }
}
