// Stand-in for the Adobe Mobile Services extension (com.adobe.marketing.mobile, not served): registering it does nothing.
package com.adobe.marketing.mobile;

public class MobileServices {

    /** registerExtension. */
    public static void a() {
    }
}
