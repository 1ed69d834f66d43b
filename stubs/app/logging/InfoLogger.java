// Stands in for the proximity (Gimbal) SDK's debug-level logger, missing from the tree: whether its debug
// lines are on (android.util.Log's DEBUG level for its name).
package app.logging;

import android.util.Log;

public class InfoLogger {
    private final String tag;

    public InfoLogger(String name) {
        String simple = name.substring(name.lastIndexOf('.') + 1);
        this.tag = simple.length() > 23 ? simple.substring(0, 23) : simple;
    }

    public boolean isEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    /** Its info lines are on. */
    public boolean isActive() {
        return Log.isLoggable(tag, Log.INFO);
    }

    /** Its detailed (verbose) lines are on. */
    public boolean isDetailed() {
        return Log.isLoggable(tag, Log.VERBOSE);
    }
}
