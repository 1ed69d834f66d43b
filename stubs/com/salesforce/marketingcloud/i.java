// Stands in for the Salesforce Marketing Cloud SDK's sync manager (shrunk name com.salesforce.marketingcloud.i; no registry serves that SDK): the components registered for each sync type; a sync delivers its payload to the registered one.
package com.salesforce.marketingcloud;

import org.json.JSONObject;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

public class i {
    /** The listener of each sync type; null unregisters. */
    public final Map<a, c> n_3 = Collections.synchronizedMap(new EnumMap<a, c>(a.class));

    /** Sync types. */
    public enum a { inAppMessages }

    /** A component that takes sync payloads. */
    public interface c {
        void onSyncReceived(a type, JSONObject json);
    }
}
