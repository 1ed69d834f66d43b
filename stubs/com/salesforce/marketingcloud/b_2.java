// Stands in for the Salesforce Marketing Cloud SDK's control-flag helper (shrunk name com.salesforce.marketingcloud.b_2; no registry serves that SDK): a set bit in the SDK's control flags turns that component off.
package com.salesforce.marketingcloud;

public final class b_2 {
    private b_2() {
    }

    /** The component of this bit is on. */
    public static boolean c(int flags, int component) {
        return (flags & component) == 0;
    }

    /** The component of this bit is turned off. */
    public static boolean d(int flags, int component) {
        return (flags & component) == component;
    }

    /** The enabled state a component that is turned off is left in. */
    public static boolean e(int flags, int component) {
        return c(flags, component);
    }
}
