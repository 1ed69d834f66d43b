// Stands in for the Salesforce Marketing Cloud SDK's editor used before any registration exists (shrunk name n.s.a.u.e.c; no registry serves that SDK): it has no manager, so a commit keeps nothing.
package n.s.a.u.e;

import java.util.HashMap;
import java.util.Map;

public class c implements n.s.a.u.b.a {
    private final Map<String, String> attributes = new HashMap<>();

    @Override
    public n.s.a.u.b.a a(String key, String value) {
        attributes.put(key, value);
        return this;
    }

    @Override
    public boolean commit() {
        return false;
    }
}
