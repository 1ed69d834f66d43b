/*
 * Exercises the SDK database in three tests. The first covers the inbox tasks that save, mark
 * read, sync and reconcile rows in inbox_messages. The second has ShippingFlow upgrade a
 * hand-built version-1 file to version 12. The third has ensureTables rebuild a malformed inbox
 * table. The local await polls a condition while running the main looper, and rows reads each
 * message's is_read and is_dirty flags keyed by id.
 */
package sdk.core.storage

import android.database.sqlite.SQLiteDatabase
import app.inbox.tasks.InboxMessage
import app.inbox.tasks.InboxMessageManager
import app.storage.db.InAppMessagesTable
import app.storage.db.InboxMessagesTable
import app.storage.db.ShippingFlow
import com.salesforce.marketingcloud.`i$e`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import sdk.core.e

@RunWith(RobolectricTestRunner::class)
class SdkDatabaseTest {

    /**
     * Returns as soon as the condition holds. Otherwise it runs the main looper, fails with "timed
     * out" once 20 seconds have passed, and sleeps 20 ms before checking again.
     */
    private fun await(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    private fun rows(db: SQLiteDatabase): Map<String, List<Int>> {
        val out = sortedMapOf<String, List<Int>>()
        db.rawQuery("SELECT id, is_read, is_dirty FROM inbox_messages", null).use {
            // Each id maps to [is_read, is_dirty], so a message marked read locally but not yet
            // synced shows as [1, 1].
            while (it.moveToNext()) out[it.getString(0)] = listOf(it.getInt(1), it.getInt(2))
        }
        return out
    }

    @Test
    fun inboxTasksSaveMarkReadClearAndReconcile() {
        await { e.g() }
        val inbox = e.u.inbox
        val db = e.u.storage.helper.readableDatabase
        // Counts listener calls so that each onMessagesReceived can be awaited by the count it
        // should reach: 1 after the first list, 2 after the second.
        var refreshed = 0
        inbox.registerInboxResponseListener(object : InboxMessageManager.InboxResponseListener {
            override fun onInboxMessagesChanged(messages: List<InboxMessage>) {
                refreshed++
            }
        })

        inbox.onMessagesReceived(listOf(InboxMessage("m1", "h1", null, null, "{}", 0), InboxMessage("m2", "h2", null, null, "{}", 0)))
        await { refreshed == 1 }
        assertEquals(mapOf("m1" to listOf(0, 0), "m2" to listOf(0, 0)), rows(db))

        inbox.setMessageRead("m1")
        // setMessageRead sets both flags; onStatusSynced then clears is_dirty for the listed ids
        // while is_read stays 1.
        await { rows(db)["m1"] == listOf(1, 1) }
        inbox.onStatusSynced(listOf("m1"))
        await { rows(db)["m1"] == listOf(1, 0) }

        // A fresh list keeps m1 (same hash, still read), adds m3 and prunes m2.
        inbox.onMessagesReceived(listOf(InboxMessage("m1", "h1", null, null, "{}", 0), InboxMessage("m3", "h3", null, null, "{}", 0)))
        await { refreshed == 2 }
        // After the second list m1 is back at [1, 1] rather than the [1, 0] it had after the sync,
        // m3 arrives as [0, 0], and m2 is gone.
        assertEquals(mapOf("m1" to listOf(1, 1), "m3" to listOf(0, 0)), rows(db))
        assertTrue(inbox.lastRefreshSucceeded)
    }

    @Test
    fun aVersionOneDatabaseIsUpgradedThroughTheMigrations() {
        val context = RuntimeEnvironment.getApplication()
        val file = context.getDatabasePath(ShippingFlow.getDatabaseName("old"))
        file.parentFile!!.mkdirs()
        SQLiteDatabase.openOrCreateDatabase(file, null).apply {
            // These tables carry only version-1 columns, so the later queries naming locale,
            // signed_string, request_id or predictive_intelligence_identifier succeed only if the
            // upgrade added them.
            execSQL("CREATE TABLE registration (id INTEGER PRIMARY KEY AUTOINCREMENT, platform VARCHAR, subscriber_key VARCHAR, et_app_id VARCHAR, timezone INTEGER, dst SMALLINT, tags VARCHAR, attributes VARCHAR, platform_version VARCHAR, push_enabled SMALLINT, location_enabled SMALLINT, proximity_enabled SMALLINT, hwid VARCHAR, system_token VARCHAR, device_id VARCHAR, app_version VARCHAR, sdk_version VARCHAR);")
            execSQL("CREATE TABLE analytic_item (id INTEGER PRIMARY KEY AUTOINCREMENT, event_date VARCHAR, analytic_product_type INTEGER, analytic_type INTEGER, value INTEGER, ready_to_send SMALLINT, object_ids VARCHAR, json_payload VARCHAR);")
            execSQL("CREATE TABLE regions(id TEXT PRIMARY KEY, latitude TEXT, longitude TEXT, radius INTEGER, beacon_guid TEXT, beacon_major INTEGER, beacon_minor INTEGER, description TEXT, name TEXT, location_type INTEGER);")
            execSQL("INSERT INTO registration (subscriber_key) VALUES ('kept')")
            // With the file marked as version 1, opening it through the helper runs its upgrade
            // from 1 to 12, which the assert on db.version then confirms.
            version = 1
            close()
        }

        val helper = ShippingFlow(context, `i$e`(), "old")
        val db = helper.writableDatabase
        assertEquals(12, db.version)
        db.rawQuery("SELECT subscriber_key, locale, signed_string FROM registration", null).use {
            assertTrue(it.moveToFirst())
            assertEquals("kept", it.getString(0))
        }
        assertTrue(InboxMessagesTable.isValid(db))
        assertFalse(InAppMessagesTable.isMessagesTableInvalid(db))
        // Opening and closing a cursor is enough here: rawQuery throws if a named table or column
        // does not exist, so these lines check the upgraded schema without reading any rows.
        db.rawQuery("SELECT request_id, predictive_intelligence_identifier FROM analytic_item", null).close()
        db.rawQuery("SELECT ready_to_send FROM device_stats", null).close()
        db.rawQuery("SELECT trigger_json FROM triggers", null).close()
        helper.close()
    }

    @Test
    fun aBrokenInboxTableIsRebuiltByEnsureTables() {
        val helper = ShippingFlow(RuntimeEnvironment.getApplication(), `i$e`(), "broken")
        val db = helper.writableDatabase
        db.execSQL("DROP TABLE inbox_messages")
        // Replaces the table with a single-column one, so isValid has a structure to reject before
        // ensureTables rebuilds it.
        db.execSQL("CREATE TABLE inbox_messages(id TEXT PRIMARY KEY)")
        assertFalse(InboxMessagesTable.isValid(db))

        helper.ensureTables()
        assertTrue(InboxMessagesTable.isValid(db))
        helper.close()
    }
}
