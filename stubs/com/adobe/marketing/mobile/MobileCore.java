// Stand-in for the Adobe Experience Platform mobile SDK's MobileCore (com.adobe.marketing.mobile, not served): records nothing, sends nothing.
package com.adobe.marketing.mobile;

import android.app.Application;
import java.util.Map;

public class MobileCore {

    /** Set by setApplication; null until then, as in the SDK. */
    public static Core core;

    public static void setApplication(Application application) {
        if (core == null) {
            core = new Core();
        }
    }

    public static Core getCore() {
        return core;
    }

    /** Calls the callback at once: the stand-in has no extensions to wait for. */
    public static void start(AdobeCallback<Object> callback) {
        if (callback != null) {
            callback.call(null);
        }
    }

    public static void lifecycleStart(Map<String, String> additionalContextData) {
    }

    public static void lifecyclePause() {
    }

    public static void trackAction(String action, Map<String, String> contextData) {
    }

    public static void trackState(String state, Map<String, String> contextData) {
    }
}
