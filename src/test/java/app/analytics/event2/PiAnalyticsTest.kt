/*
 * Robolectric tests of the analytics upload. Each test waits for e.g() to return true, passes URL
 * strings to e.u.n.i and checks the JSON batches the test backend records. The first test also
 * watches the local analytic_item table drain.
 */
package app.analytics.event2

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.core.e
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class PiAnalyticsTest : AppTest() {

    /**
     * Counts the rows still in analytic_item. The query returns one row with one column, and use
     * closes the cursor.
     */
    private fun waitingItems(): Int =
        e.u.storage.helper.readableDatabase.rawQuery("SELECT count(*) FROM analytic_item", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun aTrackedPageViewIsUploadedAsABatch() {
        await { e.g() }
        e.u.n.i("  https://shop.example/p/42  ")

        await { backend.sfmcBatches.size == 1 }
        val batch = backend.sfmcBatches[0]
        val payload = batch.getAsJsonObject("payload")
        val event = payload.getAsJsonArray("events")[0].asJsonObject
        assertEquals("track_view", event.get("api_endpoint").asString)
        // The URL was passed with spaces around it and must arrive trimmed.
        assertEquals("https://shop.example/p/42", event.get("url").asString)
        assertEquals("Android", payload.getAsJsonObject("user_info").getAsJsonObject("device").get("platform").asString)
        // The sent item is taken off the queue.
        await { waitingItems() == 0 }
    }

    @Test
    fun aBlankUrlIsNotTracked() {
        await { e.g() }
        e.u.n.i("   ")
        e.u.n.i("https://shop.example/p/7")

        await { backend.sfmcBatches.size == 1 }
        val events = backend.sfmcBatches[0].getAsJsonObject("payload").getAsJsonArray("events")
        assertEquals(1, events.size())
        assertTrue(events[0].asJsonObject.get("url").asString.endsWith("/p/7"))
    }
}
