// Stands in for the Salesforce Marketing Cloud SDK's PushMessageManager (the SDK's field k; no registry serves that SDK): the push token and sender id it keeps, with no push service behind it.
package sdk.core;

import android.content.Context;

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
