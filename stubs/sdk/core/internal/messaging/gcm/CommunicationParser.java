// Stands in for the proximity (Gimbal) SDK's GCM message parser, missing from the tree: the data of a pushed
// communication, as GCM hands it over in the intent's extras (one string a key): identifier, title,
// description, url; every other data key is an attribute. A message with neither title nor description is no
// communication (null).
package sdk.core.internal.messaging.gcm;

import android.os.Bundle;

import com.gimbal.internal.communication.InternalCommunication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sdk.core.internal.communication.CommunicationAttribute;

public final class CommunicationParser {
    private static final List<String> FIELDS = Arrays.asList("identifier", "title", "description", "url");
    /** Keys GCM itself adds to a message. */
    private static final List<String> GCM_KEYS = Arrays.asList("from", "collapse_key", "message_type");

    private CommunicationParser() {
    }

    public static InternalCommunication fromBundle(Bundle extras) {
        String title = extras.getString("title");
        String description = extras.getString("description");
        if (title == null && description == null) {
            return null;
        }
        InternalCommunication communication = new InternalCommunication();
        communication.identifier = extras.getString("identifier");
        communication.title = title;
        communication.description = description;
        communication.url = extras.getString("url");
        communication.attributes = new ArrayList<>();
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            if (!FIELDS.contains(key) && !GCM_KEYS.contains(key) && !key.startsWith("google.") && value instanceof String) {
                communication.attributes.add(new CommunicationAttribute(key, (String) value));
            }
        }
        return communication;
    }
}
