// Stands in for the Salesforce Marketing Cloud SDK's RegistrationManager.Editor (shrunk name n.s.a.u.b.a; no registry serves that SDK).
package n.s.a.u.b;

public interface a {
    /** Sets an attribute. */
    a a(String key, String value);

    /** Commits the edits. */
    boolean commit();
}
