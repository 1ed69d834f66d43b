// Stands in for the Salesforce Marketing Cloud SDK's RegistrationManager (the SDK's field i; no registry serves that SDK): the contact's registration and the attributes last committed to it; nothing is sent.
package sdk.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class RegistrationManager {
    /** The current registration, or null before the first commit. */
    public Registration p;

    /** Stores the attributes an editor commits, as the registration. */
    public void commit(String contactKey, Map<String, String> attributes, Set<String> tags) {
        Registration registration = new Registration();
        registration.w = contactKey;
        registration.q = new HashMap<>(attributes);
        registration.r = new HashSet<>(tags);
        p = registration;
    }

    /** A registration: contact key, signed string, attributes, tags and device id. */
    public static final class Registration {
        public String w;
        public String u;
        public Map<String, String> q = new HashMap<>();
        public Set<String> r = new HashSet<>();
        public String a = "";
    }
}
