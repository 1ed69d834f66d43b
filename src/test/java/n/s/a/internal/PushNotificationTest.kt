/*
 * Passes a push payload map straight to e.u.k.handleMessage and inspects what the
 * NotificationManager shadow then holds: title, text, subtext and the intent saved in the content
 * PendingIntent. Both tests wait in awaitSdk for e.g() before calling handleMessage. A payload
 * without an alert field makes handleMessage return false and posts no notification.
 */
package n.s.a.internal

import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import androidx.core.app.NotificationCompat
import com.fenlatia.android.ui.LaunchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.core.e

/** A Marketing Cloud push becomes the notification the app's PushNotificationBuilder makes. */
@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {

    private val notifications = shadowOf(RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /**
     * Checks e.g() every 20 ms, running the main looper before each sleep so work posted to the
     * main thread can proceed, and fails with "timed out" after 20 seconds.
     */
    private fun awaitSdk() {
        val end = System.currentTimeMillis() + 20_000
        while (!e.g()) {
            shadowOf(Looper.getMainLooper()).idle()
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    @Test
    fun aPushBecomesTheAppsNotification() {
        awaitSdk()
        // The payload keys line up with the asserts below: title as title, alert as text, subtitle
        // as subtext, and _od as the sfmc_push_url extra of the tap intent.
        assertTrue(e.u.k.handleMessage(mapOf("_sid" to "SFMC", "_m" to "m-1", "alert" to "Your order has shipped",
            "title" to "Fenlatia", "subtitle" to "Order 1001", "_od" to "https://fenlatia.example/orders/1001", "sound" to "default")))

        // single() also fails if the push posted more than one notification.
        val notification = notifications.allNotifications.single()
        val extras = notification.extras
        assertEquals("Fenlatia", extras.getString(NotificationCompat.EXTRA_TITLE))
        assertEquals("Your order has shipped", extras.getString(NotificationCompat.EXTRA_TEXT))
        assertEquals("Order 1001", extras.getString(NotificationCompat.EXTRA_SUB_TEXT))
        // A tap opens the launcher with the push's url, title and subtitle.
        val intent = shadowOf(notification.contentIntent).savedIntent
        assertEquals(LaunchActivity::class.java.name, intent.component!!.className)
        assertEquals("https://fenlatia.example/orders/1001", intent.getStringExtra("sfmc_push_url"))
        assertEquals("Order 1001", intent.getStringExtra("sfmc_push_subTitle"))
    }

    @Test
    fun aPushWithoutItsAlertShowsNothing() {
        awaitSdk()
        assertFalse(e.u.k.handleMessage(mapOf("_sid" to "SFMC", "_m" to "m-2", "title" to "Fenlatia")))
        assertTrue(notifications.allNotifications.isEmpty())
    }
}
