/*
 * Logs the geofence request id once adding geofences succeeds, then clears
 * GeofenceManager.selectedItem so the next permission and settings flow starts without a leftover
 * item.
 */
package app.geofence

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.tasks.OnSuccessListener

class GeofenceAddListener(private val request: GeofencingRequest, private val geofence: Geofence) : OnSuccessListener<Void> {

    override fun onSuccess(aVoid: Void?) {
        // Geofences added.
        timber.log.Timber.d("Geofence added for storeId = ${geofence.requestId}")

        GeofenceManager.selectedItem = null
    }
}
