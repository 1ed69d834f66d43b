// Stands in for Firebase Crashlytics' FirebaseCrashlytics (firebase-crashlytics, not served here): there is no crash
// reporting, so custom keys are only kept in memory.
package com.google.firebase.crashlytics;

import java.util.HashMap;
import java.util.Map;

public class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new HashMap<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** The key the next crash report would carry. */
    public void setCustomKey(String key, String value) {
        customKeys.put(key, value);
    }
}
