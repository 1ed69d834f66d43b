package app.pdp.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShimmerRelativeBinding
import app.util.setVisible
import com.fenlatia.android.R
import com.fenlatia.android.models.ProductSizesView
import java.lang.ref.WeakReference

class ProductSizeAdapter(availableSizes: List<ProductSizesView> = listOf()) : androidx.recyclerview.widget.RecyclerView.Adapter<ProductSizeAdapter.ProductSizeHolder>() {
    /**
     * Must be assigned before the first bind, because onBindViewHolder reads it and lateinit
     * throws otherwise.
     */
    lateinit var onSizeSelected: WeakReference<((Int, String, String?) -> Unit)>
    private var sizes: List<ProductSizesView> = listOf()
    /**
     * Only the row at this position is styled as selected. NO_POSITION matches no row.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    init {
        this.sizes = availableSizes
    }

    /**
     * Replaces the whole list and redraws every row. selectedPosition keeps its index.
     */
    fun setSizes(sizes: List<ProductSizesView>) {
        this.sizes = sizes
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return sizes.size
    }

    override fun onBindViewHolder(holder: ProductSizeHolder, position: Int) {
        val isSelected = selectedPosition == position
        val size = sizes[position]
        val sizeCallbackRef = onSizeSelected
        holder.binding.apply {
            // Selection styling comes first. Unavailable sizes overwrite it below, so an
            // unavailable row never looks selected.
            if (isSelected) {
                sizeCarouselLayout.background = ContextCompat.getDrawable(sizeCarouselLayout.context, R.drawable.background_filled_rounded_dark)
                sizeTextView.setTextColor(ContextCompat.getColor(sizeTextView.context, R.color.primaryTextColorWhite))
            } else {
                sizeCarouselLayout.background = ContextCompat.getDrawable(sizeCarouselLayout.context, R.drawable.background_border_rounded)
                sizeTextView.setTextColor(ContextCompat.getColor(sizeTextView.context, R.color.primaryTextColor))
            }
            // Placeholders go INVISIBLE rather than GONE, so the row keeps its layout space.
            if (size.isPlaceHolder) {
                shimmerViewContainer.c()
                sizeCarouselLayout.visibility = View.INVISIBLE
            } else {
                shimmerViewContainer.d()
                shimmerViewContainer.a()
                sizeCarouselLayout.setVisible(true)
                if (size.isAvailable) {
                    clickListener = ProductSizeClickListener(sizeCallbackRef, position, size)
                } else {
                    // Cleared here because a recycled holder may still carry the listener of an
                    // available row.
                    clickListener = null
                    sizeCarouselLayout.background = ContextCompat.getDrawable(sizeCarouselLayout.context, R.drawable.background_unavailable)
                    sizeTextView.setTextColor(ContextCompat.getColor(sizeTextView.context, R.color.product_size_not_available))
                }
            }

            shimmerViewContainer.setVisible(size.isPlaceHolder)
            title = size.name
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSizeHolder {
        return ProductSizeHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.shimmer_relative,
                        parent,
                        false))
    }

    class ProductSizeHolder(val binding: ShimmerRelativeBinding) : RecyclerView.ViewHolder(binding.root)
}
