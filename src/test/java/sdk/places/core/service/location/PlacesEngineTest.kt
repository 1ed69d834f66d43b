package sdk.places.core.service.location

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.core.app.SdkConfig
import sdk.places.core.service.location.motion.SpeedTracker
import testing.ProximityTest

/** The places engine that the proximity SDK's start runs once the device is registered. */
@RunWith(RobolectricTestRunner::class)
class PlacesEngineTest : ProximityTest() {
    private val app get() = RuntimeEnvironment.getApplication()
    private val locations get() = app.getSystemService(LocationManager::class.java)

    /** Proximity started with location granted, the device registered and the organization places loaded. */
    private fun startPlaces(apiKey: String): SdkConfig {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val sdk = startProximity()
        sdk.session.setApiKey(apiKey)
        // The organization's places (the stand-in's stores) are loaded and the first cycle has run.
        await { sdk.locationTracker.marker?.placeCache?.places?.size == 4 }
        shadowOf(sdk.locationTracker.handler.looper).idle()
        return sdk
    }

    private fun fix(latitude: Double, longitude: Double, accuracy: Float) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        this.accuracy = accuracy
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
    }

    private fun events() = backend.proximity.placeEvents.map { it["placeId"].asString to it["eventType"].asString }

    @Test
    fun enteringAndLeavingAStoreAreUploadedAsPlaceEvents() {
        val sdk = startPlaces("prox-key-places")
        // At store s1 (Center City), then about 1.1 km north of it.
        shadowOf(locations).simulateLocation(fix(39.9526, -75.1652, 20f))
        await { events() == listOf("s1" to "AT") }
        shadowOf(locations).simulateLocation(fix(39.9626, -75.1652, 20f))
        await { events() == listOf("s1" to "AT", "s1" to "LEFT") }
        val userId = sdk.session.registrationProperties.userId
        assertTrue(backend.proximity.placeEvents.all { it["userId"].asString == userId })
        // The distance from the fix to the store's 150 m circle, in metres.
        assertEquals(962.0, backend.proximity.placeEvents[1]["distanceAccuracy"].asDouble, 5.0)
        // The speed helper's km/h: a mile an hour is 1.609344 km/h.
        assertEquals(160.9344, SpeedTracker.mphToKmh(100.0), 1e-9)
    }

    @Test
    fun aFixLessAccurateThan450MetresIsNotTaken() {
        val sdk = startPlaces("prox-key-places-2")
        shadowOf(locations).simulateLocation(fix(39.9526, -75.1652, 20f))
        await { events() == listOf("s1" to "AT") }
        // Far from the store, but only good to 1 km: the device is not taken to have left.
        shadowOf(locations).simulateLocation(fix(39.9626, -75.1652, 1000f))
        shadowOf(sdk.locationTracker.handler.looper).idle()
        assertEquals(listOf("s1" to "AT"), events())
    }
}
