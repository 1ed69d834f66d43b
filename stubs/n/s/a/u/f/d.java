// Stands in for the Salesforce Marketing Cloud SDK's editor of an existing registration (shrunk name n.s.a.u.f.d; no registry serves that SDK): starts from it and commits into its manager.
package n.s.a.u.f;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import sdk.core.RegistrationManager;

public class d implements n.s.a.u.b.a {
    private final RegistrationManager manager;
    private final String contactKey;
    private final Map<String, String> attributes;
    private final Set<String> tags;

    public d(RegistrationManager manager, String contactKey, String signedString,
            Map<String, String> attributes, Set<String> tags, String deviceId) {
        this.manager = manager;
        this.contactKey = contactKey;
        this.attributes = new HashMap<>(attributes);
        this.tags = new HashSet<>(tags);
    }

    @Override
    public n.s.a.u.b.a a(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    @Override
    public boolean commit() {
        manager.commit(contactKey, attributes, tags);
        return true;
    }
}
