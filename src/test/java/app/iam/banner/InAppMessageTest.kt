/*
 * Drives an in-app message sync through the SDK's registered listener and checks the outcome in
 * the SDK's SQLite tables and on screen. SDK work finishes asynchronously, so every check goes
 * through two helpers: await pumps the main looper and polls until a condition holds, and column
 * reads the first column of a query. The first test stores two messages and starts an activity so
 * the open-session triggers run. It then hosts the started intent in IamActivity and checks the
 * banner text and display counts, then clicks close and finds the dismissal analytic. The second
 * test feeds a version 2 payload and expects nothing to be stored.
 */
package app.iam.banner

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.salesforce.marketingcloud.R
import com.salesforce.marketingcloud.i
import com.salesforce.marketingcloud.messages.iam.IamActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import sdk.core.e

/** An in-app message synced to the SDK, selected by its trigger rules when the app opens, shown over the running activity and dismissed. */
@RunWith(RobolectricTestRunner::class)
class InAppMessageTest {

    /**
     * Idles the main looper between checks so posted UI work runs, and sleeps 20 ms to give
     * background threads time. Once 20 seconds pass, check throws IllegalStateException with
     * "timed out".
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /**
     * Collects column 0 of each row in cursor order, so an empty result gives an empty list; use
     * closes the cursor even when reading throws.
     */
    private fun column(sql: String): List<String> {
        val out = ArrayList<String>()
        e.u.storage.helper.readableDatabase.rawQuery(sql, null).use {
            while (it.moveToNext()) out.add(it.getString(0))
        }
        return out
    }

    /** The in-app message manager, as the SDK registered it for in-app message syncs at init. */
    private fun syncListener(): i.c {
        await { e.g() }
        // The !! fails the test with a NullPointerException when n_3 has no entry for
        // i.a.inAppMessages.
        return e.u.syncManager.n_3[i.a.inAppMessages]!!
    }

    @Test
    fun aTriggeredBannerShowsOverTheRunningActivityAndItsDismissalIsRecorded() {
        // Two messages open a session; the higher-priority one only for customers in ZIP 10001.
        syncListener().onSyncReceived(i.a.inAppMessages, JSONObject("""{"version": 1,
            "items": [
              {"id": "welcome", "type": "bannerTop", "priority": 2, "displayLimit": 1, "startDateUtc": "2020-01-01T00:00:00.000Z",
               "title": {"text": "Welcome back", "alignment": "center"}, "body": {"text": "Free shipping over ${'$'}50"},
               "closeButton": {"alignment": "end"}},
              {"id": "zip-offer", "type": "full", "priority": 1, "title": {"text": "A store near you"}}],
            "triggers": [
              {"id": "t1", "key": "${'$'}opensession", "rules": [], "outcomes": ["welcome"]},
              {"id": "t2", "key": "${'$'}opensession", "outcomes": ["zip-offer"],
               "rules": [{"key": "Zipcode", "operator": "EQ", "valueType": "string", "value": "10001"}]}]}"""))
        // ORDER BY id makes the comparison independent of the order in which the rows were
        // inserted.
        await { column("SELECT id FROM in_app_messages ORDER BY id") == listOf("welcome", "zip-offer") }

        // The app comes to the foreground: the open-session triggers run and the banner is shown over it.
        val running = Robolectric.buildActivity(Activity::class.java).setup().get()
        var next: Intent? = null
        await { next = shadowOf(running).nextStartedActivity; next != null }
        val host = Robolectric.buildActivity(IamActivity::class.java, next).setup().get()
        val banner = host.supportFragmentManager.fragments.single() as BannerFragment
        val view = banner.requireView()
        assertEquals("Welcome back", view.findViewById<TextView>(R.id.mcsdk_iam_title).text.toString())
        assertEquals("Free shipping over \$50", view.findViewById<TextView>(R.id.mcsdk_iam_body).text.toString())
        // zip-offer staying at 0 shows that only welcome was displayed.
        await { column("SELECT id || ':' || display_count FROM iam_state ORDER BY id") == listOf("welcome:1", "zip-offer:0") }

        // The close button dismisses it; the SDK records the dismissal.
        view.findViewById<View>(R.id.mcsdk_iam_close).performClick()
        await { column("SELECT json_payload FROM analytic_item WHERE analytic_product_type = 0").any { it.contains("iam_dismissed") } }
        // single also fails the test if more than one dismissal was recorded.
        val dismissed = JSONObject(column("SELECT json_payload FROM analytic_item WHERE analytic_product_type = 0").single { it.contains("iam_dismissed") })
        assertEquals("welcome", dismissed.getString("messageId"))
        assertEquals("dismissed", dismissed.getString("reason"))
        assertTrue(host.supportFragmentManager.fragments.isEmpty())
    }

    @Test
    fun aPayloadOfAnotherVersionIsNotStored() {
        syncListener().onSyncReceived(i.a.inAppMessages, JSONObject("""{"version": 2,
            "items": [{"id": "welcome", "type": "bannerTop", "title": {"text": "Welcome back"}}]}"""))
        // Blocks until an empty task on the executor completes, giving the sync's queued work time
        // to run before the table is read.
        e.u.workers.executor.submit {}.get()
        assertEquals(emptyList<String>(), column("SELECT id FROM in_app_messages"))
    }
}
