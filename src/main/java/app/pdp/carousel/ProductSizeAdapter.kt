/*
 * Shows sizes as chips, any of which can be a shimmering placeholder. The owner sets
 * sizeCallbackRef before the first bind and manages selectedPosition. Each bind styles the chip
 * from its selection, placeholder and availability flags. Only available, non-placeholder sizes
 * get a ProductSizeClickListener, which reports position, UPC and name through the weak callback.
 */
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
     * Held weakly so the adapter does not keep its owner's callback alive. It must be assigned
     * before the first bind, because onBindViewHolder reads it and an unset lateinit throws.
     */
    lateinit var sizeCallbackRef: WeakReference<((Int, String, String) -> Unit)>
    var sizes: List<ProductSizesView> = listOf()
        private set
    /**
     * Row drawn in the dark filled style; NO_POSITION matches no row. Nothing in this adapter
     * changes it, so a new value shows only once the affected rows are rebound.
     */
    var selectedPosition = RecyclerView.NO_POSITION

    init {
        this.sizes = availableSizes
    }

    /**
     * Replaces the whole list and redraws every row. selectedPosition is kept, so it may now point
     * at a different size.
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
        val sizeCallbackRef = this.sizeCallbackRef
        holder.binding.apply {
            // Selection styling comes first so the unavailable branch below can override it. For
            // example, with selectedPosition 2 and the size at 2 unavailable, the chip still shows
            // the unavailable background and colour.
            if (isSelected) {
                contentLayout.background = ContextCompat.getDrawable(contentLayout.context, R.drawable.background_filled_rounded_dark)
                titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.primaryTextColorWhite))
            } else {
                contentLayout.background = ContextCompat.getDrawable(contentLayout.context, R.drawable.background_border_rounded)
                titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.primaryTextColor))
            }
            if (size.isPlaceHolder) {
                shimmerLayout.startShimmer()
                // INVISIBLE keeps the content's layout space while the shimmer is shown.
                contentLayout.visibility = View.INVISIBLE
            } else {
                shimmerLayout.stopShimmer()
                shimmerLayout.hideShimmer()
                contentLayout.setVisible(true)
                if (size.isAvailable) {
                    setClickListener(ProductSizeClickListener(sizeCallbackRef, position, size))
                } else {
                    // Clearing the listener stops a recycled holder from keeping the click handler
                    // of an available size.
                    setClickListener(null)
                    contentLayout.background = ContextCompat.getDrawable(contentLayout.context, R.drawable.background_unavailable)
                    titleView.setTextColor(ContextCompat.getColor(titleView.context, R.color.product_size_not_available))
                }
            }

            shimmerLayout.setVisible(size.isPlaceHolder)
            setTitle(size.name)
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSizeHolder {
        return ProductSizeHolder(
                DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.list_item_size_carousel,
                        parent,
                        false))
    }

    class ProductSizeHolder(val binding: ShimmerRelativeBinding) : RecyclerView.ViewHolder(binding.root)
}
