/*
 * Groups the three holder kinds that VisualFilterAdapter creates, one per view type, so its
 * onBindViewHolder can switch over them with when. Each holder exposes its binding for the adapter
 * to fill.
 */
package app.pdp.carousel

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ShimmerFilterBinding
import app.ui.binding.VisualFilterBinding
import app.ui.binding.CardViewBinding

sealed class FilterCarouselViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    class VisualFilterViewHolder(var binding: VisualFilterBinding) :
        FilterCarouselViewHolder(binding.root)

    class ConsumerSegmentViewHolder(var binding: CardViewBinding) :
        FilterCarouselViewHolder(binding.root)

    class LoadingViewHolder(var binding: ShimmerFilterBinding) :
        FilterCarouselViewHolder(binding.root)
}
