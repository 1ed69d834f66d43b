package timezone

import android.content.Intent
import android.provider.Settings
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.core.app.SdkConfig
import testing.ProximityTest
import java.util.TimeZone

/** The proximity receivers that the marketing-cloud init starts when proximity is on. */
@RunWith(RobolectricTestRunner::class)
class ProximityReceiversTest : ProximityTest() {
    private val zone = TimeZone.getDefault()
    private val next = if (zone.rawOffset == 9 * 3_600_000) "America/New_York" else "Asia/Tokyo"

    private fun storedZone(sdk: SdkConfig) =
        (sdk.session.backend as app.storage2.PersistenceBackendImpl).preferences.getString("User_Time_Zone", null)

    @After
    fun restoreZone() = TimeZone.setDefault(zone)

    private fun registrations(receiver: Any) =
        shadowOf(RuntimeEnvironment.getApplication()).registeredReceivers.count { it.broadcastReceiver === receiver }

    @Test
    fun newApiKeyReRegistersTheReceiversAndAZoneChangeIsSentOnceAndAirplaneModeReachesTheTracker() {
        val sdk = startProximity()
        sdk.session.setApiKey("prox-key-1")
        // The registration reports the device's zone first.
        await { backend.proximity.devices("prox-key-1").singleOrNull()?.timeZones == listOf(zone.id) && storedZone(sdk) == zone.id }
        assertEquals(1, registrations(sdk.timeZoneReceiver))
        assertEquals(1, registrations(sdk.airplaneModeReceiver))

        val app = RuntimeEnvironment.getApplication()
        TimeZone.setDefault(TimeZone.getTimeZone(next))
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        await { backend.proximity.devices("prox-key-1").single().timeZones == listOf(zone.id, next) }
        // The same zone again is no change: nothing more is sent once the first one is stored.
        await { storedZone(sdk) == next }
        app.sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        idleMain()
        assertEquals(2, sdk.timeZoneSync.tracker.changeTimes.size)

        Settings.Global.putInt(app.contentResolver, Settings.Global.AIRPLANE_MODE_ON, 1)
        app.sendBroadcast(Intent(Intent.ACTION_AIRPLANE_MODE_CHANGED).putExtra("state", true))
        idleMain()
        assertTrue(sdk.locationTracker.airplaneModeOn)
    }

    @Test
    fun aZoneChangeBeforeAnyApiKeyIsRegisteredSendsNothing() {
        val sdk = startProximity()
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Lisbon"))
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_TIMEZONE_CHANGED))
        idleMain()
        // Not registered: the URL can't be built, the receiver logs it and stays registered; the zone
        // is not taken as sent.
        assertEquals(1, registrations(sdk.timeZoneReceiver))
        assertEquals(null, storedZone(sdk))
    }
}
