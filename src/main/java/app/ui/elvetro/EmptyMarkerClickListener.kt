/*
 * Marker click listener that returns false, so the map's default marker behavior still runs.
 */
package app.ui.elvetro

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker

object EmptyMarkerClickListener : GoogleMap.OnMarkerClickListener {
    override fun onMarkerClick(marker: Marker): Boolean {
        return false
    }
}
