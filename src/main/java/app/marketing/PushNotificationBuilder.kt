/*
 * Builds the notification for a push message from the default channel builder. Its tap action
 * points at LaunchActivity and carries message fields r, n and o under the sfmc_push extra keys.
 */
package app.marketing

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import com.fenlatia.android.ui.LaunchActivity
import com.salesforce.marketingcloud.notifications.NotificationMessage
import java.util.Random
import n.s.a.s.b
import n.s.a.s.d

object PushNotificationBuilder : b.a {

    override fun a(
        context: Context,
        message: NotificationMessage
    ): NotificationCompat.Builder {
        val intent = Intent(context, LaunchActivity::class.java).apply {
            putExtra("sfmc_push_url", message.r)
            // A null n or o becomes an empty string, while r is put as is, null included.
            putExtra("sfmc_push_title", message.n ?: "")
            putExtra("sfmc_push_subTitle", message.o ?: "")
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }

        b.a(context)
        // Default SDK builder on the default channel
        val builder: NotificationCompat.Builder =
            d.b(context, message, "com.salesforce.marketingcloud.DEFAULT_CHANNEL", 2131230994)
        // A random request code makes it unlikely that this PendingIntent matches one made for an
        // earlier message, whose extras FLAG_UPDATE_CURRENT would otherwise replace.
        val pendingIntent = PendingIntent.getActivity(
            context, Random().nextInt(),
            intent, PendingIntent.FLAG_UPDATE_CURRENT
        )

        // The SDK hands back the content intent to use
        return builder.setContentIntent(b.c(context, pendingIntent, message, true))
    }
}
