/*
 * Holds shared geofencing state and runs the checks of location permissions and device settings
 * that come before geofences are added. initGeofencing must run first, storing the activity,
 * client and pending intent. ensureLocationPermissions records the item, then either checks
 * settings or requests permissions. requestLocationSettings attaches ResolutionFailureListener,
 * which may show a fix-up dialog, and LocationSettingsListener, which reports success to the
 * caller. The geofence add listeners clear selectedItem when adding finishes.
 */
package app.geofence

import android.Manifest
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.graphics.Color
import android.os.Build
import androidx.fragment.app.Fragment
import app.address2.LocationPermissions
import com.fenlatia.android.models.OrderHistoryItemView
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import app.util.hasPermission

object GeofenceManager {
    private const val GEOFENCE_CHANNEL_ID = "GeofenceChannel"
    /**
     * ResolutionFailureListener passes this request code to startResolutionForResult, so the
     * activity's result handler can recognise the answer from the location settings dialog.
     */
    const val GEO_FENCE_ACTIVITY_REQUEST_CODE = 10123

    /**
     * Set by initGeofencing; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activityRef: Activity

    lateinit var geofencingClient: GeofencingClient

    var geofencePendingIntent: PendingIntent? = null

    /**
     * Item currently being processed; GeofenceAddListener and GeofenceFailureListener set it back
     * to null.
     */
    var selectedItem: OrderHistoryItemView? = null

    var pendingItems: MutableList<OrderHistoryItemView> = mutableListOf()

    val oneHourMillis: Long = TimeUnit.HOURS.toMillis(1)

    /**
     * The callback receives true only when the check succeeds. On failure it is not invoked, and
     * the user may be shown a resolution dialog if shouldResolve is true.
     */
    fun requestLocationSettings(locationSettingsListener: (Boolean) -> Unit, shouldResolve: Boolean = true) {
        val locationRequest = LocationRequest.create()
        locationRequest.priority = LocationRequest.PRIORITY_LOW_POWER

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(activityRef)

        val task = client.checkLocationSettings(builder.build())

        task.addOnFailureListener(ResolutionFailureListener(shouldResolve))

        task.addOnCompleteListener(LocationSettingsListener(locationSettingsListener))
    }

    fun ensureLocationPermissions(orderHistoryItemView: OrderHistoryItemView?,
                                         locationSettingsListener: (Boolean) -> Unit,
                                         frag: WeakReference<Fragment>,
                                         shouldResolve: Boolean) {
        // A null item leaves any earlier selectedItem in place.
        orderHistoryItemView?.let {
            selectedItem = it
        }

        // Verify fine and, where required, background location permission
        val foreground = LocationPermissions.activityRef
            .hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)
        // Counts as granted when background location is not required, so only fine location is
        // checked.
        var background = true
        if (LocationPermissions.backgroundLocationRequired) {
            background = LocationPermissions.activityRef
                .hasPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        }
        if (foreground && background) {
            requestLocationSettings(locationSettingsListener, shouldResolve)
        } else {
            // If permissions are missing and shouldResolve is false, nothing is requested and the
            // callback is never called.
            if (shouldResolve) {
                LocationPermissions.requestLocationPermissions(frag)
            }
        }
    }

    fun initGeofencing(activity: Activity, pendingIntent: PendingIntent?) {
        activityRef = activity

        geofencingClient = LocationServices.getGeofencingClient(activity)

        geofencePendingIntent = pendingIntent

        // Notification channels exist only from API 26, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(GEOFENCE_CHANNEL_ID,
                "GeofenceStatus", NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.setShowBadge(false)
            notificationChannel.enableLights(true)
            notificationChannel.lightColor = Color.RED
            notificationChannel.enableVibration(true)
            notificationChannel.description = "Geofence status notification"

            val notificationManager = activityRef.getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
