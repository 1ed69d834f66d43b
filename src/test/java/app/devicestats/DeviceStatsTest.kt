/*
 * Robolectric tests of the device_stats table. An activity's lifecycle should write a TIME_IN_APP
 * row and mark it ready to send once the activity stops. A stat that cannot be saved must leave no
 * row. The tests read the table directly from the database of e.u.storage.
 */
package app.devicestats

import android.app.Activity
import android.os.Looper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.core.e

@RunWith(RobolectricTestRunner::class)
class DeviceStatsTest {

    /**
     * Its own wait: each round idles the main looper so posted work runs, sleeps 20 ms, and fails
     * with "timed out" after 20 seconds.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** type, ready_to_send and event_data of each device_stats row. */
    private fun stats(): List<Triple<Int, Int, String>> {
        val out = ArrayList<Triple<Int, Int, String>>()
        e.u.storage.helper.readableDatabase.rawQuery("SELECT type, ready_to_send, event_data FROM device_stats", null).use {
            while (it.moveToNext()) out.add(Triple(it.getInt(0), it.getInt(1), it.getString(2)))
        }
        return out
    }

    @Test
    fun anAppCloseFinalizesTheTimeInAppStat() {
        await { e.g() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup()
        await { stats().size == 1 }
        // The row starts with ready_to_send at 0 while the activity is running.
        assertEquals(0, stats()[0].second)

        activity.pause().stop()
        // Pausing and stopping the activity must set ready_to_send to 1.
        await { stats()[0].second == 1 }
        val (type, _, data) = stats()[0]
        assertEquals(DeviceStatsManager.TIME_IN_APP, type)
        // Under a second in the app still counts as one.
        assertTrue(JSONObject(data).getInt("timeInApp") >= 1)
    }

    @Test
    fun aStatThatCannotBeSavedIsOnlyLogged() {
        await { e.g() }
        // A stat with no payload fails to save; the task logs it and does not throw.
        AddDeviceStatTask(e.u.getStorage(), e.u.converter, DeviceStat.create(7, java.util.Date(), DeviceStatPayload(JSONObject()), false).apply { payload = null }).run()
        assertTrue(stats().none { it.first == 7 })
    }
}
