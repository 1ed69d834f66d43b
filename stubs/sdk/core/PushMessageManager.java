// Stands in for the Salesforce Marketing Cloud SDK's PushMessageManager (the SDK's field k; no registry serves that SDK): the push token and sender id it keeps, and the handling of a received push (parsed by the in-tree NotificationMessageFactory, built by the config's notification builder); no push service delivers here.
package sdk.core;

import android.content.Context;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.salesforce.marketingcloud.notifications.NotificationMessage;

import n.s.a.internal.NotificationMessageFactory;
import n.s.a.s.b;
import n.s.a.s.d;
import sdk.core.notification.NotificationCustomizationOptions;

import java.util.HashMap;
import java.util.Map;

public final class PushMessageManager {
    /** Its feature flags; bit 4 is push messaging on. */
    public int p = 4;
    /** The sender id given at init, or null. */
    public String n;
    /** Its storage; m.h holds the push token under "gcm_reg_id_key". */
    public final Storage m = new Storage();
    /** Its alarm scheduler (token fetch retries). */
    public final Alarms k = new Alarms();
    /** The application context. */
    public Context i;

    /** The push token, or null when none was stored. */
    public String a() {
        return m.h.values.get("gcm_reg_id_key");
    }

    /**
     * The SDK's push service hands each received push's data here: a Marketing Cloud push ("_sid"
     * SFMC) is parsed and shown as the notification the config's notification builder makes (the
     * SDK's default builder when it has none). A push that cannot be parsed is dropped.
     */
    public boolean handleMessage(Map<String, String> data) {
        e sdk = e.u;
        if (sdk == null || data == null || !"SFMC".equals(data.get("_sid"))) {
            return false;
        }
        NotificationMessage message;
        try {
            message = NotificationMessageFactory.parseMessage(data);
        } catch (IllegalStateException ex) {
            Logger2.warn(e.r, "Unable to show the push message: %s", ex.getMessage());
            return false;
        }
        Context context = e.v;
        NotificationCustomizationOptions options = ((MarketingCloudConfig) sdk.a).notificationCustomizationOptions;
        NotificationCompat.Builder builder = options.notificationBuilder != null
                ? options.notificationBuilder.a(context, message)
                : d.b(context, message, b.a(context), options.smallIconResId);
        NotificationManagerCompat.from(context).notify(message.id.hashCode(), builder.build());
        return true;
    }

    /** The SDK storage. */
    public static final class Storage {
        /** Its preferences. */
        public final Preferences h = new Preferences();
    }

    /** The SDK preferences, kept in memory. */
    public static final class Preferences {
        final Map<String, String> values = new HashMap<>();

        /** Removes a key. */
        public void a(String key) {
            values.remove(key);
        }

        /** Stores a value. */
        public void c(String key, String value) {
            values.put(key, value);
        }
    }

    /** The SDK alarm scheduler; with no retries here, resetting an alarm does nothing. */
    public static final class Alarms {
        public void j(com.salesforce.marketingcloud.a.a.a alarm) {
        }
    }
}
