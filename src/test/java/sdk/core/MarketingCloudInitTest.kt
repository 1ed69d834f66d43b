/*
 * Waits for e.g() to turn true after app start, then checks the MarketingCloudConfig held in
 * e.u.a. It checks the application id against ConfigSource, the server URL, which features are on
 * and off, a SUCCESS status in e.u.o_2, an inbox object, and a database file named after the
 * application id.
 */
package sdk.core

import app.customer.ConfigSource
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MarketingCloudInitTest {

    @Test
    fun appStartRunsTheSdkInitWithItsConfig() {
        val end = System.currentTimeMillis() + 20_000
        // Unlike the other waits in these tests, this loop never runs the main looper. It only
        // sleeps in 20 ms steps and gives up after 20 seconds.
        while (!e.g()) {
            check(System.currentTimeMillis() < end) { "init did not finish" }
            Thread.sleep(20)
        }
        val config = e.u.a as MarketingCloudConfig
        assertEquals(ConfigSource.getConfig().sfmcAppId, config.applicationId)
        assertEquals("http://127.0.0.1:8765/sfmc/", config.marketingCloudServerUrl)
        // FenlatiaApp turns on analytics, geofencing and the inbox; the rest stay off.
        assertTrue(config.analyticsEnabled && config.geofencingEnabled && config.inboxEnabled)
        assertTrue(!config.piAnalyticsEnabled && !config.proximityEnabled && !config.markMessageReadOnInboxNotificationOpen)
        assertEquals("SUCCESS", e.u.o_2.toString())
        // The init created the SDK database and, with the inbox on, the inbox.
        assertNotNull(e.u.inbox)
        val db = RuntimeEnvironment.getApplication().getDatabasePath("mcsdk_${config.applicationId}.db")
        assertTrue(db.exists())
    }
}
