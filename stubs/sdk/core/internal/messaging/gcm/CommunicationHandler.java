// Stands in for the proximity (Gimbal) SDK's handler of pushed communications, missing from the tree: it shows
// the communication as a notification (title, description); a tap opens its url, or the app without one.
package sdk.core.internal.messaging.gcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.fenlatia.android.R;
import com.gimbal.internal.communication.InternalCommunication;

public class CommunicationHandler {
    static final String CHANNEL_ID = "proximity_communications";
    private final Context context;

    public CommunicationHandler(Context context) {
        this.context = context;
    }

    public void handle(InternalCommunication communication) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Communications", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = communication.identifier != null ? communication.identifier.hashCode() : (int) System.currentTimeMillis();
        Intent open = communication.url != null
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(communication.url))
                : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.notification_icon)
                .setContentTitle(communication.title)
                .setContentText(communication.description)
                .setAutoCancel(true);
        if (open != null) {
            builder.setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(id, builder.build());
    }
}
