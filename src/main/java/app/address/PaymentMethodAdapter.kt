/*
 * RecyclerView adapter that shows a fixed list of PaymentListItem rows as thumbnails. Each row has
 * a selection marker, a card-type icon and a label built from the card's last digits. A tap on a
 * row goes through PaymentItemClickListener to the PaymentSelectionListener together with that
 * row's item. The list is held as given and never changed here.
 */
package app.address

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ThumbnailBinding
import com.fenlatia.android.R
import app.util.ViewUtils

class PaymentMethodAdapter(
    private val items: List<PaymentListItem>,
    private val listener: PaymentSelectionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    /**
     * Every row uses one layout and one view-holder type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.thumbnail, parent, false)

        // Throws with the resource name when the layout lacks a bound view
        fun <T : View> findRequiredView(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        return PaymentItemViewHolder(
            ThumbnailBinding(
                view as ConstraintLayout,
                findRequiredView(R.id.left_icon),
                findRequiredView(R.id.right_icon),
                findRequiredView(R.id.label_text),
                findRequiredView(R.id.root_layout),
            ),
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The unchecked cast relies on onCreateViewHolder returning only PaymentItemViewHolder.
        val viewHolder = holder as PaymentItemViewHolder
        val paymentItem = items[position]
        // A new click listener is built on every bind, so a recycled row always reports the item
        // it currently shows.
        viewHolder.binding.rootLayout.setOnClickListener(
            PaymentItemClickListener(
                listener,
                paymentItem,
            ),
        )
        viewHolder.binding.leftIcon.run {
            // INVISIBLE rather than GONE keeps the marker's space, so selected and unselected rows
            // lay out the same way.
            visibility =
                if (paymentItem.selected) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
        }
        viewHolder.binding.rightIcon.run {
            setImageResource(ViewUtils.getPaymentIcon(paymentItem.cardType))
        }
        // lastFour may be null. It is passed straight into the R.string.payment format.
        viewHolder.binding.labelText.text =
            viewHolder.binding.rootLayout.resources.getString(R.string.payment, paymentItem.lastFour)
    }
}
