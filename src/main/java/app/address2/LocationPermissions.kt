package app.address2

import android.Manifest
import android.content.Context
import androidx.fragment.app.Fragment
import app.util.hasPermission
import java.lang.ref.WeakReference

/**
 * activityRef must be assigned before either method runs, or lateinit access throws. It keeps the
 * assigned activity's application context, so no activity outlives its screen here.
 */
internal object LocationPermissions {
    private lateinit var applicationContext: Context
    var activityRef: Context
        get() = applicationContext
        set(activity) { applicationContext = activity.applicationContext }
    var backgroundLocationRequired = false

    fun hasLocationPermissions(): Boolean {
        val hasFine = activityRef.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        // Background location counts only when required; otherwise fine location alone is enough.
        val hasBackground = when {
            backgroundLocationRequired -> activityRef.hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            else -> true
        }
        return hasFine && hasBackground
    }

    fun requestLocationPermissions(reference: WeakReference<out Fragment?>) {
        if (hasLocationPermissions()) return
        // request codes: 10143 with background location, 10133 for fine location only
        val (requestCode, permissions) = when {
            backgroundLocationRequired -> 10143 to arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            else -> 10133 to arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // No request is made if the fragment has been collected or is null.
        reference.get()?.requestPermissions(permissions, requestCode)
    }
}
