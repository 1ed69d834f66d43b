package com.fenlatia.android.ui.navigation.home

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import app.geofence.GeofenceManager
import com.fenlatia.android.R
import com.fenlatia.android.models.ElvetroState
import com.fenlatia.android.ui.MainActivity
import com.google.android.gms.location.Geofence
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The store-arrival geofence. Choosing the vehicle for a pickup order sets a geofence around
 * the order's store; entering it posts a notification that opens MainActivity, which tells the store.
 *
 * Robolectric has no Google Play services: its settings check and geofencing calls never complete.
 * The test gives the screen's callback the settings check's success (as `LocationSettingsListener`
 * does) and delivers the transition as Play services would: the app's PendingIntent sent with the
 * extras `GeofencingEvent.fromIntent` reads.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceArrivalTest : PickupOrderTest() {

    private lateinit var controller: ActivityController<MainActivity>
    private val notifications get() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    @Before
    fun setTheStoreGeofence() {
        // GeofenceManager lives as long as the process; Robolectric keeps it from the previous test.
        GeofenceManager.pendingItems.clear()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // "I'm On My Way" on the home tab's tile, the vehicle, "Next".
        val page = openVehiclePage(main)
        pick(page, "Sedan", "Blue", "Honda Civic")
        page.requireView().findViewById<View>(R.id.nextButton).performClick()
        await { "Are You Here?" in texts(main) }

        // The location settings are satisfied: the home screen sets the store's geofence.
        main.getNavHost().permissionResultCallback(true)
        assertEquals(listOf(orderId), GeofenceManager.pendingItems.map { it.orderId })
    }

    /** Entering Center City's fence posts the arrival prompt; it opens MainActivity, which tells the store. */
    @Test
    fun enteringTheStoreFenceNotifiesAndTheNotificationReportsTheArrival() {
        enter("s1")

        val notification = notifications.getNotification(33)
        assertEquals("Looks like you are at Center City. Let us know you are here!",
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        notification.contentIntent.send()
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertTrue(opened.getBooleanExtra("GEOFENCE_ARRIVED", false))
        // MainActivity is single-top: the running one gets the intent.
        controller.newIntent(opened)

        await { backend.arrival(orderId) != null }
        val arrival = backend.arrival(orderId)!!
        assertEquals("Sedan", arrival.get("vehicleType").asString)
        assertEquals("Blue", arrival.get("vehicleColor").asString)
        assertEquals("Honda Civic", arrival.get("vehicleMake").asString)
        await { session()?.currentState == ElvetroState.CONFIRMED }
        assertTrue(GeofenceManager.pendingItems.isEmpty())
    }

    /** A fence of another store (no pending order of the customer there) posts nothing. */
    @Test
    fun anUnknownStoreFencePostsNothing() {
        enter("s2")

        assertNull(notifications.getNotification(33))
        assertEquals(ElvetroState.IN_TRANSIT, session()?.currentState)
        assertNull(backend.arrival(orderId))
    }

    /** Play services' enter transition for the fence with this request id, through the app's PendingIntent. */
    private fun enter(storeId: String) {
        val fence = Geofence.Builder().setRequestId(storeId).setCircularRegion(39.9526, -75.1652, 304.8F)
            .setExpirationDuration(Geofence.NEVER_EXPIRE).setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        val parcel = Parcel.obtain()
        (fence as Parcelable).writeToParcel(parcel, 0)
        val event = Intent()
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(parcel.marshall()))
        parcel.recycle()
        GeofenceManager.geofencePendingIntent!!.send(controller.get(), 0, event)
        idleMain()
    }
}
