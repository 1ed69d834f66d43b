/*
 * Invokes the optional callback with true only when the location settings check succeeds. A failed
 * check calls nothing, so callers never receive false from it.
 */
package app.geofence

import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationSettingsListener(private val settingsCallback: ((Boolean) -> Unit)?) : OnCompleteListener<LocationSettingsResponse> {

    override fun onComplete(task: Task<LocationSettingsResponse>) {
        if (task.isSuccessful) {
            // All location settings are satisfied.
            settingsCallback?.invoke(true)
        }
    }
}
