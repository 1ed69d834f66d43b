package logging;

import android.util.Log;

/**
 * The tree the app plants: writes each call to android.util.Log. The tag is the one set through
 * Logger.tag on this thread, or DEFAULT_TAG when none was set.
 */
public final class AndroidLogTree extends Logger.Tree {
    public static final String DEFAULT_TAG = "Fenlatia";

    @Override
    public void logVerbose(String message, Object... args) {
        Log.v(tag(), format(message, args));
    }

    @Override
    public void logDebug(String message, Object... args) {
        Log.d(tag(), format(message, args));
    }

    @Override
    public void logError(Throwable throwable, String message, Object... args) {
        Log.e(tag(), format(message, args), throwable);
    }

    @Override
    public void logWarning(String message, Object... args) {
        Log.w(tag(), format(message, args));
    }

    @Override
    public void logThrowable(Throwable throwable) {
        Log.e(tag(), String.valueOf(throwable), throwable);
    }

    @Override
    public void logInfo(String message, Object... args) {
        Log.i(tag(), format(message, args));
    }

    private String tag() {
        String tag = tagHolder.get();
        return tag != null ? tag : DEFAULT_TAG;
    }

    // Arguments are applied with String.format only when there are any, so a message holding a
    // '%' is written as it is.
    private static String format(String message, Object... args) {
        if (message == null) {
            return "";
        }
        return args == null || args.length == 0 ? message : String.format(message, args);
    }
}
