// Stand-in for the Adobe mobile SDK's StringUtils (com.adobe.marketing.mobile, not served).
package com.adobe.marketing.mobile;

public final class StringUtils {

    public static boolean isNullOrEmpty(String s) {
        return s == null || s.isEmpty();
    }
}
