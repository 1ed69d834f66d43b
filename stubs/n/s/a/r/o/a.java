// Stands in for the Salesforce Marketing Cloud SDK's PushMessageManager log tag holder (shrunk name n.s.a.r.o.a; no registry serves that SDK).
package n.s.a.r.o;

public final class a {
    public static final String a = "PushMessageManager";

    private a() {
    }
}
