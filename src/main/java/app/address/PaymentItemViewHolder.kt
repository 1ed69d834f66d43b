/*
 * RecyclerView holder that keeps a row's ThumbnailBinding and uses its rootLayout as the item
 * view.
 */
package app.address

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.ThumbnailBinding

class PaymentItemViewHolder(
    val binding: ThumbnailBinding
) : RecyclerView.ViewHolder(binding.rootLayout)
