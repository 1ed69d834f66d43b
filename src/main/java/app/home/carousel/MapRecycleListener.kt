/*
 * Clears the Google map held by each recycled map product holder and sets its type to none, so a
 * reused holder starts blank. Holders whose map is still null are skipped.
 */
package app.home.carousel

import androidx.recyclerview.widget.RecyclerView
import app.search.adapter.ProductViewHolder
import com.google.android.gms.maps.GoogleMap

/**
 * A recycler listener that manages google map clears.
 */
object MapRecycleListener : RecyclerView.RecyclerListener {
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        if (holder is ProductViewHolder.MapViewHolder) {
            holder.googleMap?.let {
                it.clear()
                it.mapType = GoogleMap.MAP_TYPE_NONE
            }
        }
    }
}
