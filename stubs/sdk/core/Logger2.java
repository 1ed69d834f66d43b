// Stands in for the Salesforce Marketing Cloud SDK's logger MCLogger (shrunk name n.s.a.o; no registry serves that SDK): formats a line and hands it to the log listener when its priority reaches the level.
package sdk.core;

import java.util.Locale;

public final class Logger2 {
    /** Lowest priority passed on (android.util.Log priorities); MarketingCloudSdk.setLogLevel sets it. */
    public static volatile int level = 6;
    /** The log listener, or null for none. */
    public static volatile Logger e_4;
    /** applicationId, accessToken and senderId of the config, which the SDK keeps out of its log lines. */
    public static volatile String a_4;
    public static volatile String b;
    public static volatile String c;

    private Logger2() {
    }

    /** An error line. */
    public static void n(String tag, String format, Object... args) {
        Logger listener = e_4;
        if (listener != null && 6 >= level) {
            listener.log(6, tag, args.length == 0 ? format : String.format(Locale.ENGLISH, format, args), null);
        }
    }

    /** A warning line. */
    public static void g(String tag, String format, Object... args) {
        Logger listener = e_4;
        if (listener != null && 5 >= level) {
            listener.log(5, tag, args.length == 0 ? format : String.format(Locale.ENGLISH, format, args), null);
        }
    }

    /** A debug line. */
    public static void e(String tag, String format, Object... args) {
        Logger listener = e_4;
        if (listener != null && 3 >= level) {
            listener.log(3, tag, args.length == 0 ? format : String.format(Locale.ENGLISH, format, args), null);
        }
    }
}
