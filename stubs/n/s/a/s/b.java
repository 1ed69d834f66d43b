// Stands in for the Salesforce Marketing Cloud SDK's NotificationManager (shrunk name n.s.a.s.b; no registry serves that SDK): its default channel, its analytics redirect of a notification's intent, and the NotificationBuilder contract.
package n.s.a.s;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.salesforce.marketingcloud.notifications.NotificationMessage;

public final class b {
    private b() {
    }

    /** Creates the SDK's default notification channel where channels exist; returns its id. */
    public static String a(Context context) {
        String id = "com.salesforce.marketingcloud.DEFAULT_CHANNEL";
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(id, "Marketing", NotificationManager.IMPORTANCE_DEFAULT));
        }
        return id;
    }

    /** The content intent the SDK would wrap to record the open; the stand-in records nothing and returns it unchanged. */
    public static PendingIntent c(Context context, PendingIntent pendingIntent, NotificationMessage message, boolean autoCancel) {
        return pendingIntent;
    }

    /** NotificationManager.NotificationBuilder. */
    public interface a {
        NotificationCompat.Builder a(Context context, NotificationMessage message);
    }
}
