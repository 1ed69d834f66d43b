/*
 * Feeds the push receiver as the platform would, by broadcasting a GCM RECEIVE intent that carries
 * the message fields as string extras. It then reads back what the notification manager's shadow
 * holds on the proximity_communications channel. startProximity from ProximityTest runs before any
 * push, and await keeps running the looper until the expected notification shows up.
 */
package n.k.h.push

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.ProximityTest

/** A communication the proximity server pushes (a GCM message) is shown to the user. */
@RunWith(RobolectricTestRunner::class)
class PushReceiverTest : ProximityTest() {

    private fun push(vararg data: Pair<String, String>) {
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("from", "1234567890")
        data.forEach { intent.putExtra(it.first, it.second) }
        RuntimeEnvironment.getApplication().sendBroadcast(intent)
    }

    /**
     * Only notifications on the proximity_communications channel count, and each is reduced to its
     * title and text, with null where an extra is absent.
     */
    private fun shown(): List<Pair<String?, String?>> =
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.channelId == "proximity_communications" }
            .map { it.extras.getCharSequence(Notification.EXTRA_TITLE)?.toString() to it.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString() }

    @Test
    fun aPushedCommunicationIsShownAsANotification() {
        startProximity()
        push("identifier" to "comm-1", "title" to "Welcome in", "description" to "Tees are two for one today", "storeId" to "s1")
        await { shown() == listOf("Welcome in" to "Tees are two for one today") }
    }

    @Test
    fun aPushWithoutTextShowsNothing() {
        startProximity()
        // This push has neither an identifier nor a title, and it goes first, so the exact-list
        // assert below also shows that it added no notification of its own.
        push("collapse_key" to "ping")
        push("identifier" to "comm-2", "title" to "Curbside is open")
        await { shown().isNotEmpty() }
        assertEquals(listOf("Curbside is open" to null), shown())
    }
}
