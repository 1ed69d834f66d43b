package com.fenlatia.android.ui.navigation.home

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.elvetro.ElvetroVehicleFragment
import app.geofence.GeofenceManager
import app.search.adapter.SelectorViewHolder
import app.ui.elvetro.ElvetroPickupSheet
import com.fenlatia.android.R
import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.FulfillmentRequest
import com.fenlatia.android.api.models.FulfillmentType
import com.fenlatia.android.models.ElvetroState
import com.fenlatia.android.models.Vehicle
import com.fenlatia.android.models.VehicleColors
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
import testing.AppTest
import java.time.LocalTime
import java.time.ZoneOffset

/**
 * J25: the store-arrival geofence. Choosing the vehicle for a pickup order sets a geofence around
 * the order's store; entering it posts a notification that opens MainActivity, which tells the store.
 *
 * Robolectric has no Google Play services: its settings check and geofencing calls never complete.
 * The test gives the screen's callback the settings check's success (as `LocationSettingsListener`
 * does) and delivers the transition as Play services would: the app's PendingIntent sent with the
 * extras `GeofencingEvent.fromIntent` reads.
 */
@RunWith(RobolectricTestRunner::class)
class GeofenceArrivalTest : AppTest() {

    private lateinit var orderId: String
    private lateinit var controller: ActivityController<MainActivity>
    private val notifications get() =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    @Before
    fun placeAPickupOrderAndSetItsGeofence() {
        // GeofenceManager lives as long as the process; Robolectric keeps it from the previous test.
        GeofenceManager.pendingItems.clear()
        // Center City (s1, curbside) is open now: its zone makes it early afternoon there.
        val utc = LocalTime.now(ZoneOffset.UTC).let { it.hour * 60 + it.minute }
        var offset = 13 * 60 - utc
        if (offset < -12 * 60) offset += 24 * 60
        backend.setStoreTimeZone("s1", String.format("GMT%s%02d:%02d", if (offset < 0) "-" else "+", Math.abs(offset) / 60, Math.abs(offset) % 60))
        val customer = component.accountRepositoryProvider.get().login(EMAIL, PASSWORD).result()
        await { component.requestHandlerProvider.get().getCustomerId() == customer.id }
        val carts = component.cartStoreProvider.get()
        val cartId = carts.getCart(customer.id).result().id
        carts.addItem(cartId, CartItemRequest("000001001037", 1)).result()
        carts.setFulfillment(cartId, FulfillmentRequest(FulfillmentType.store, "s1")).result()
        orderId = component.customerRepositoryProvider.get().placeCartOrder(cartId).result().orderId
        backend.readyForPickup(orderId)

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // "I'm On My Way" on the home tab's tile, the vehicle, "Next".
        await { "I'm On My Way" in texts(main) }
        click(main, "I'm On My Way")
        var page: ElvetroVehicleFragment? = null
        await {
            page = fragments(main.supportFragmentManager).filterIsInstance<ElvetroPickupSheet>().firstOrNull()
                ?.childFragmentManager?.fragments?.filterIsInstance<ElvetroVehicleFragment>()
                ?.firstOrNull { it.view?.findViewById<View>(R.id.nextButton)?.visibility == View.VISIBLE }
            page != null
        }
        val root = page!!.requireView()
        val types = root.findViewById<RecyclerView>(R.id.vehicleCarousel)
        val colors = root.findViewById<RecyclerView>(R.id.colorsCarousel)
        await { types.findViewHolderForAdapterPosition(0) != null && colors.findViewHolderForAdapterPosition(0) != null }
        val sedan = Vehicle.values().indexOfFirst { it.name == "Sedan" }
        types.scrollToPosition(sedan)
        await { types.findViewHolderForAdapterPosition(sedan) != null }
        types.findViewHolderForAdapterPosition(sedan)!!.itemView.performClick()
        val blue = VehicleColors.values().indexOfFirst { it.name == "Blue" }
        colors.scrollToPosition(blue)
        await { colors.findViewHolderForAdapterPosition(blue) != null }
        (colors.findViewHolderForAdapterPosition(blue) as SelectorViewHolder.ColorViewHolder).binding.swatch.performClick()
        root.findViewById<EditText>(R.id.inputMakeModelEditText).setText("Honda Civic")
        idleMain()
        root.findViewById<View>(R.id.nextButton).performClick()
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

    private fun session() = component.appConfigProvider.get()
        .getUser(component.requestHandlerProvider.get().getAuthToken()).elvetroSessions.firstOrNull { it.orderId == orderId }

    private fun click(main: MainActivity, text: String) {
        roots(main).flatMap { views(it) }.first { it is TextView && it.isShown && it.text.toString() == text }.performClick()
        idleMain()
    }

    private fun roots(main: MainActivity): List<View> = listOf(main.window.decorView) +
        fragments(main.supportFragmentManager).mapNotNull { (it as? DialogFragment)?.dialog?.window?.decorView }

    private fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun texts(main: MainActivity): List<String> =
        roots(main).flatMap { views(it) }.filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
