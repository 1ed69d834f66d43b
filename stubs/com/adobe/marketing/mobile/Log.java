// Stand-in for the Adobe mobile SDK's Log (com.adobe.marketing.mobile, not served): writes nothing.
package com.adobe.marketing.mobile;

public class Log {

    /** The logging mode (setLogLevel); the stand-in writes nothing at any mode. */
    public static LoggingMode b = LoggingMode.ERROR;

    public static void error(String tag, String format, Object... params) {
    }

    public static void trace(String tag, String format, Object... params) {
    }
}
