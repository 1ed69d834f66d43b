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

    /** A tag for a class: the SDK prefixes its tags with "~$" and keeps them within 23 characters. */
    public static String createTag(Class<?> type) {
        return createTag(type.getSimpleName());
    }

    /** A tag for a name. */
    public static String createTag(String name) {
        String tag = "~$" + name;
        return tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    /** A tag for a class (the SDK's other name for createTag). */
    public static String tag(Class<?> type) {
        return createTag(type);
    }

    /** A verbose line. */
    public static void log(String tag, String format, Object... args) {
        emit(2, tag, null, format, args);
    }

    /** A debug line. */
    public static void debug(String tag, String format, Object... args) {
        emit(3, tag, null, format, args);
    }

    /** A warning line. */
    public static void warn(String tag, String format, Object... args) {
        emit(5, tag, null, format, args);
    }

    /** A warning line with its cause. */
    public static void logException(String tag, Throwable t, String format, Object... args) {
        emit(5, tag, t, format, args);
    }

    /** An error line with its cause. */
    public static void error(String tag, Throwable t, String format, Object... args) {
        emit(6, tag, t, format, args);
    }

    private static void emit(int priority, String tag, Throwable t, String format, Object... args) {
        Logger listener = e_4;
        if (listener != null && priority >= level) {
            listener.log(priority, tag, args.length == 0 ? format : String.format(Locale.ENGLISH, format, args), t);
        }
    }
}
