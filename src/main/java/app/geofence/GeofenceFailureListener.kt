package app.geofence

import com.google.android.gms.tasks.OnFailureListener

object GeofenceFailureListener : OnFailureListener {

    override fun onFailure(e: Exception) {
        // Failed to add geofences.
        s1.a.a.c.b("Geofences not added. Error: ${e.message ?: "NA"}")

        // Cleared here as it is on success, so a failed add leaves no selection behind.
        GeofenceManager.selectedItem = null
    }
}
