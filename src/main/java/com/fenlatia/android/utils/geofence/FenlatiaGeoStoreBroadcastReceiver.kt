/*
 * Turns a geofence enter event into a notification that opens MainActivity for the matching
 * pending item. onReceive accepts only intents with the geofence action string and reads the
 * GeofencingEvent from them. It logs errors and ignores every transition other than enter. The
 * first triggering geofence's request id is looked up among GeofenceManager.pendingItems by store
 * item id. The found index goes into the notification's intent, so it only refers to the right
 * item while pendingItems keeps the order it had when the event arrived.
 */
package com.fenlatia.android.utils.geofence

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.customer.ConfigSource
import app.geofence.GeofenceManager
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.ui.MainActivity
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import timber.log.Timber

/**
 * This class receives geofence transition events from the location API in the
 * form of an Intent containing the transition type and geofence id(s) that triggered
 * the transition. The Android system will call the onReceive method this receiver when
 * it receives an intent associated with geofence transitions to which this receiver is subscribed.
 */
class FenlatiaGeoStoreBroadcastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Other broadcasts delivered to this receiver are dropped without any log.
        if (intent.action == "MainActivity.fenlatia.action.ACTION_GEOFENCE_EVENT") {
            GeofencingEvent.fromIntent(intent).let { geofencingEvent ->

                if (geofencingEvent.hasError()) {
                    // The three named status codes get their own log text, and any other code gets
                    // the generic message. Nothing is shown to the user on error.
                    val errorMessage = when (geofencingEvent.errorCode) {
                        GeofenceStatusCodes.GEOFENCE_NOT_AVAILABLE -> "Geofence service is not available now"
                        GeofenceStatusCodes.GEOFENCE_TOO_MANY_GEOFENCES -> "Your app has registered too many geofences"
                        GeofenceStatusCodes.GEOFENCE_TOO_MANY_PENDING_INTENTS -> "You have provided too many PendingIntents to the addGeofence"
                        else -> "Unknown error: geofence service is not available now"
                    }
                    Timber.e("Geofence error: $errorMessage")

                } else {
                    // Exit and dwell transitions fail this check and produce no log and no
                    // notification.
                    if(geofencingEvent.geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                        Timber.d("Geofence entered")

                        if (geofencingEvent.triggeringGeofences.isNotEmpty()) {
                            // When several geofences trigger together, only the first is handled
                            // and the rest get no notification.
                            val triggeringGeofence = geofencingEvent.triggeringGeofences[0].requestId
                            // Finds the first pending item whose store item id equals the request
                            // id, so geofences match only if they were registered with that id as
                            // request id. Items with a null storeItemView compare as null and
                            // never match. Example: ids [A, B, A] with request id A give index 0.
                            val ind = (0 until GeofenceManager.pendingItems.size).indexOfFirst { index ->
                                GeofenceManager.pendingItems[index].storeItemView?.id.equals(triggeringGeofence)
                            }

                            // -1 means no pending item has this id.
                            if (ind == -1) {
                                Timber.e("Unknown Geofence")

                            } else {
                                val notificationManager =
                                    ContextCompat.getSystemService(
                                        context,
                                        NotificationManager::class.java) as NotificationManager

                                // The extras carry an arrival flag and the index found above into
                                // pendingItems.
                                val intent1 = Intent(context, MainActivity::class.java)
                                intent1.putExtra("GEOFENCE_ARRIVED", true)
                                intent1.putExtra("GEOFENCE_INDEX", ind)

                                // The request code is fixed and FLAG_UPDATE_CURRENT is set, so
                                // each new arrival reuses the same PendingIntent and overwrites
                                // its extras with the newest index.
                                val pendingIntent = PendingIntent.getActivity(
                                    context,
                                    33,
                                    intent1,
                                    PendingIntent.FLAG_UPDATE_CURRENT)

                                val icon = BitmapFactory.decodeResource(context.resources, R.drawable.notification_icon)

                                // On Android 8 and later the notification appears only if a
                                // channel with this id exists. The configured text is used as a
                                // format string with the store name as its argument, and a null
                                // name is formatted as "null".
                                val builder = NotificationCompat.Builder(context, "GeofenceChannel")
                                    .setContentTitle(context.getString(R.string.app_name))
                                    .setContentText(
                                        String.format(
                                            ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderTiles_geofenceArrivedText),
                                            GeofenceManager.pendingItems[ind]?.storeItemView?.name
                                        )
                                    )
                                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                                    .setContentIntent(pendingIntent)
                                    .setSmallIcon(R.drawable.notification_icon)
                                    .setAutoCancel(true)


                                // Posting under the same fixed id replaces any earlier
                                // notification with that id, so only the latest arrival stays
                                // visible. Auto-cancel removes it when tapped.
                                notificationManager.notify(33, builder.build())
                            }
                        } else {
                            // Logged when an enter event arrives with an empty triggering list.
                            Timber.e("No Geofence Trigger Found!")
                        }
                    }
                }
            }
        }
    }
}
