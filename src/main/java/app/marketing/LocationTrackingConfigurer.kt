/*
 * Chooses between two calls on sdk.l from the current permissions. Fine location must be granted,
 * and background location must also be granted when backgroundLocationRequired is true.
 */
package app.marketing

import app.address2.LocationPermissions
import app.util.hasPermission
import sdk.core.e

object LocationTrackingConfigurer : e.b {
    override fun a(sdk: e) {
        // Both permission checks run before the result is combined
        val granted = LocationPermissions.activityRef.hasPermission("android.permission.ACCESS_FINE_LOCATION") and
            (!LocationPermissions.backgroundLocationRequired || LocationPermissions.activityRef.hasPermission("android.permission.ACCESS_BACKGROUND_LOCATION"))
        when {
            // Only v(false) is called while holding the lock on sdk.l.
            granted -> synchronized(sdk.l) { sdk.l.v(false) }
            else -> sdk.l.w()
        }
    }
}
