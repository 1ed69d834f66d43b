package app.geofence

import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

class ResolutionFailureListener(private val showResolution: Boolean) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        // Only resolvable failures can open the settings dialog. Any other failure, or any failure
        // when showResolution is false, is dropped without notice.
        if (exception is ResolvableApiException && showResolution) {
            // Location settings are not satisfied, but this can be fixed
            // by showing the user a dialog.
            try {
                // Show the dialog by calling startResolutionForResult().
                val resolvable = exception as ResolvableApiException

                // The result comes back to activityRef under GEO_FENCE_ACTIVITY_REQUEST_CODE, so
                // initGeofencing must have run first.
                resolvable.startResolutionForResult(GeofenceManager.activityRef, GeofenceManager.GEO_FENCE_ACTIVITY_REQUEST_CODE)
            } catch (sendEx: IntentSender.SendIntentException) {
                timber.log.Timber.d("Error getting location settings resolution: ${sendEx.message}")
            }

        }
    }
}
