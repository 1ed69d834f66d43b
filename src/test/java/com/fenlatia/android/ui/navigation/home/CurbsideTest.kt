package com.fenlatia.android.ui.navigation.home

import android.view.View
import com.fenlatia.android.R
import com.fenlatia.android.models.ElvetroState
import com.fenlatia.android.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Curbside pickup from the home tab's pickup tile of an order that is ready for pickup. */
@RunWith(RobolectricTestRunner::class)
class CurbsideTest : PickupOrderTest() {

    /** "I'm On My Way" on the tile, the vehicle in the sheet, then "I'm Here": the store gets the arrival. */
    @Test
    fun onMyWayWithTheVehicleThenImHereReachesTheStore() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vehicle = openVehiclePage(main)
        pick(vehicle, "Sedan", "Blue", "Honda Civic")
        assertTrue(vehicle.requireView().findViewById<View>(R.id.nextButton).isEnabled)
        vehicle.requireView().findViewById<View>(R.id.nextButton).performClick()

        // The session is on its way; the confirmation asks whether the customer is here.
        await { "Are You Here?" in texts(main) }
        click(main, "I'm Here")

        await { backend.arrival(orderId) != null }
        val arrival = backend.arrival(orderId)!!
        assertEquals("Sedan", arrival.get("vehicleType").asString)
        assertEquals("Blue", arrival.get("vehicleColor").asString)
        assertEquals("Honda Civic", arrival.get("vehicleMake").asString)
        // The store has been told: the customer is asked to stay in the vehicle.
        await { "We're On Our Way" in texts(main) }
        assertEquals(ElvetroState.CONFIRMED, session()?.currentState)
    }

    /** Type and colour chosen but no make and model: "Next" stays disabled, no session starts and nothing is sent. */
    @Test
    fun withoutTheMakeNextDoesNothing() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val vehicle = openVehiclePage(main)
        pick(vehicle, "Sedan", "Blue", "")
        // A tap on the disabled button reaches no listener.
        assertFalse(vehicle.requireView().findViewById<View>(R.id.nextButton).isEnabled)
        idleMain()

        assertNull(session())
        assertFalse("Are You Here?" in texts(main))
        assertNull(backend.arrival(orderId))
    }
}
