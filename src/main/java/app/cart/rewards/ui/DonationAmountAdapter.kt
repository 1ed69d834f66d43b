/*
 * Shows donation amounts as rows, each formatted with the configured currency symbol and styled by
 * its selected flag. onCreateViewHolder inflates one text row per item. onBindViewHolder fills
 * that row and attaches a new DonationAmountClickListener, which passes taps to the shared
 * listener. The adapter only reads the selection state, so the listener's owner must update the
 * items and rebind the rows.
 */
package app.cart.rewards.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TextRowBinding as ListItemDonationAmountBinding
import com.fenlatia.android.R
import java.text.DecimalFormat

class DonationAmountAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Assigning a new list does not refresh the rows by itself, because getItemCount and binding
     * simply read whatever list is current.
     */
    var amounts: List<DonationAmountItem> = emptyList()
    /**
     * Must be set before the first bind, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listener: DonationAmountViewHolder.Listener

    override fun getItemCount() = amounts.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only DonationAmountViewHolder.
        val viewHolder = holder as DonationAmountViewHolder
        val donationAmountEntity = amounts[position]

        val donationListener = listener

        // The symbol is a literal prefix and at most two decimals show, so 5.0 prints as the
        // symbol plus "5" and 10.257 as the symbol plus "10.26".
        viewHolder.binding.title =
            DecimalFormat("${DonationAmountViewHolder.currencySymbol}#.##")
                .format(donationAmountEntity.amount)

        // Both branches set the text color and the background, so a recycled row never keeps the
        // look of an item bound to it earlier.
        if (donationAmountEntity.selected) {
            viewHolder.binding.titleView.setTextColor(
                ContextCompat.getColor(
                    viewHolder.binding.root.context,
                    R.color.brandWhite
                )
            )
            viewHolder.binding.container.background =
                ContextCompat.getDrawable(
                    viewHolder.binding.root.context,
                    R.drawable.rect_rounded_corner_red
                )
        } else {
            viewHolder.binding.titleView.setTextColor(
                ContextCompat.getColor(
                    viewHolder.binding.root.context,
                    R.color.brandBlack
                )
            )
            viewHolder.binding.container.background =
                ContextCompat.getDrawable(
                    viewHolder.binding.root.context,
                    R.drawable.rect_rounded_corner_grey_1
                )
        }

        viewHolder.binding.clickListener =
            DonationAmountClickListener(viewHolder, donationAmountEntity, donationListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ListItemDonationAmountBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DonationAmountViewHolder(binding)
    }
}
