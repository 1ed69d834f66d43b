/*
 * Fills a filter carousel with real tiles followed by loading placeholders. getItemViewType maps
 * positions past the end of filters to 2 (loading), consumer-segment filters to 1 and all other
 * filters to 0. onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder
 * binds each filter with a click listener that reports to visualFilterListener.
 */
package app.pdp.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.fenlatia.android.R
import com.fenlatia.android.api.models.VisualFilterTypes
import com.fenlatia.android.models.VisualFilterView

class VisualFilterAdapter(
    val filters: MutableList<VisualFilterView>,
    label: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts true, so a new adapter shows four loading tiles after the filters; assigning it does
     * not notify by itself.
     */
    var showLoading: Boolean = true

    /**
     * Replaces the contents in place. The item count may change with the list and with
     * showLoading, so the whole data set is reported as changed.
     */
    fun updateFilters(newList: List<VisualFilterView>) {
        // filters is the list passed to the constructor, so the caller's list is changed too.
        filters.clear()
        filters.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // For example, 3 filters with showLoading true gives 7 items, with positions 3 to 6 as
        // loading tiles; with showLoading false it gives 3.
        return filters.size + if (showLoading) 4 else 0
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            position >= filters.size -> 2
            // filters is indexed only here, after the first branch has ruled out positions at or
            // past filters.size.
            filters[position].type == VisualFilterTypes.ConsumerSegment -> 1
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as FilterCarouselViewHolder
        when (viewHolder) {
            is FilterCarouselViewHolder.VisualFilterViewHolder -> {
                val filter = filters[position]
                viewHolder.binding.setClickListener(VisualFilterClickListener(filter, visualFilterListener))
                viewHolder.binding.setVisualFilter(filter)
                viewHolder.binding.executePendingBindings()
            }
            is FilterCarouselViewHolder.ConsumerSegmentViewHolder -> {
                val filter = filters[position]
                viewHolder.binding.setClickListener(ConsumerSegmentClickListener(filter, visualFilterListener))
                viewHolder.binding.setFilter(filter)
                viewHolder.binding.executePendingBindings()
            }
            is FilterCarouselViewHolder.LoadingViewHolder -> {
                // Loading tiles take no filter data and only start their shimmer.
                viewHolder.binding.shimmerLayout.startShimmer()
            }
        }
    }

    /**
     * Must be set before the first filter tile is bound, because both filter branches of
     * onBindViewHolder read it.
     */
    lateinit var visualFilterListener: VisualFilterListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // These cases must match getItemViewType: 0 for a visual filter, 1 for a consumer segment
        // and 2 for loading; any other type throws.
        return when (viewType) {
            0 -> FilterCarouselViewHolder.VisualFilterViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.list_item_visual_filter_carousel,
                    parent,
                    false
                )
            )
            1 -> FilterCarouselViewHolder.ConsumerSegmentViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.list_item_visual_filter_carousel_category,
                    parent,
                    false
                )
            )
            2 -> FilterCarouselViewHolder.LoadingViewHolder(
                DataBindingUtil.inflate(
                    inflater,
                    R.layout.list_item_visual_filter_carousel_loading,
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
