/*
 * Holds a ReceiptCardBinding and uses its cardTop view as the row root.
 */
package app.orders.history.adapter

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ReceiptCardBinding

class CarouselItemViewHolder(val binding: ReceiptCardBinding) :
    RecyclerView.ViewHolder(binding.cardTop)
