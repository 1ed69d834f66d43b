// Stand-in for the Adobe Analytics extension (com.adobe.marketing.mobile, not served): registering it does nothing.
package com.adobe.marketing.mobile;

public class Analytics {

    /** registerExtension. */
    public static void c() {
    }
}
