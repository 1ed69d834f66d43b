/*
 * Map click listener that does nothing when the map is tapped.
 */
package app.ui.elvetro

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng

object EmptyMapClickListener : GoogleMap.OnMapClickListener {
    override fun onMapClick(latLng: LatLng) {
    }
}
