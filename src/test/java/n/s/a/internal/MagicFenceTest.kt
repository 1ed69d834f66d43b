/*
 * Grants location permissions and simulates a GPS fix, lets the launcher hand off to the
 * authentication screen, and then queries the SDK's SQLite database for the stored fence and
 * location. rows runs a raw query through e.u.storage.helper and collects the first column of
 * every row as a string. fences turns each region into one space-separated line. The test's await
 * polls until e.g() is true and the fence line matches the simulated position with a 5000 radius.
 */
package n.s.a.internal

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import com.fenlatia.android.ui.LaunchActivity
import com.fenlatia.android.ui.authentication.AuthenticationActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.core.e
import testing.AppTest

/** The authentication screen turns on the SDK's location messaging, which stores the magic fence around the device. */
@RunWith(RobolectricTestRunner::class)
class MagicFenceTest : AppTest() {

    private val app = RuntimeEnvironment.getApplication()

    private fun rows(sql: String): List<String> {
        val out = ArrayList<String>()
        e.u.storage.helper.readableDatabase.rawQuery(sql, null).use {
            while (it.moveToNext()) out.add(it.getString(0))
        }
        return out
    }

    /**
     * The || concatenation yields "id latitude longitude radius", so the expected row is
     * MC_REGION_ID followed by 40.7506 -73.9935 5000.
     */
    private fun fences() = rows("SELECT id || ' ' || latitude || ' ' || longitude || ' ' || radius FROM regions")

    /** The user has shared the location (fine and, as Android 10+ asks, background); the launch opens the authentication screen. */
    private fun openAuthenticationAt(latitude: Double, longitude: Double) =
        run {
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            val here = Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; time = System.currentTimeMillis() }
            shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(here)
            val launch = Robolectric.buildActivity(LaunchActivity::class.java).setup().get()
            var next: Intent? = null
            // await runs the main looper until the launch activity has started another activity,
            // and that intent then builds the authentication screen.
            await { next = shadowOf(launch).nextStartedActivity; next != null }
            Robolectric.buildActivity(AuthenticationActivity::class.java, next).setup()
        }

    @Test
    fun theMagicFenceIsStoredAroundTheDevice() {
        openAuthenticationAt(40.7506, -73.9935)

        await { e.g() && fences() == listOf("${RegionUtils.MC_REGION_ID} 40.7506 -73.9935 5000") }
        // location_table holds exactly one row, with the same coordinates as the simulated fix.
        assertEquals(listOf("40.7506 -73.9935"), rows("SELECT latitude || ' ' || longitude FROM location_table"))
    }
}
