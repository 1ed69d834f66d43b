/*
 * On failure to add geofences, logs the message, or NA if it has none, and clears
 * GeofenceManager.selectedItem.
 */
package app.geofence

import com.google.android.gms.tasks.OnFailureListener

object GeofenceFailureListener : OnFailureListener {

    override fun onFailure(e: Exception) {
        // Failed to add geofences.
        timber.log.Timber.e("Geofences not added. Error: ${e.message ?: "NA"}")

        GeofenceManager.selectedItem = null
    }
}
