// Stands in for the Salesforce Marketing Cloud SDK's default notification builder (shrunk name n.s.a.s.d; no registry serves that SDK).
package n.s.a.s;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.salesforce.marketingcloud.notifications.NotificationMessage;

public final class d {
    private d() {
    }

    /** A builder on the channel with the icon, the message's title, subtitle and alert, cancelled on tap. */
    public static NotificationCompat.Builder b(Context context, NotificationMessage message, String channelId, int smallIconResId) {
        return new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(smallIconResId)
                .setContentTitle(message.n)
                .setSubText(message.o)
                .setContentText(message.alert)
                .setAutoCancel(true);
    }
}
