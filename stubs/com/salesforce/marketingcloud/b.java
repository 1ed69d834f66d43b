// Stands in for the Salesforce Marketing Cloud SDK's feature-flag and behavior helpers (shrunk name com.salesforce.marketingcloud.b; no registry serves that SDK): flag tests, behavior types, and a behavior broadcast that reaches no one here.
package com.salesforce.marketingcloud;

import android.content.Context;
import android.os.Bundle;

public final class b {
    private b() {
    }

    /** Whether all bits of flag are set in flags. */
    public static boolean c(int flags, int flag) {
        return (flags & flag) == flag;
    }

    /** Behavior types. */
    public enum a {
        BEHAVIOR_SDK_TOKEN_REFRESHED
    }

    /** The behavior manager. */
    public static final class d {
        private d() {
        }

        /** Announces a behavior to the SDK's components; there are none here. */
        public static void c(Context context, a behavior, Bundle data) {
        }
    }
}
