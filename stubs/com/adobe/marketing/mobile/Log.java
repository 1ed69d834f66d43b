// Stand-in for the Adobe mobile SDK's Log (com.adobe.marketing.mobile, not served): writes nothing.
package com.adobe.marketing.mobile;

public class Log {

    public static void error(String tag, String format, Object... params) {
    }

    public static void trace(String tag, String format, Object... params) {
    }
}
