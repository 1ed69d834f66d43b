// Stand-in for the Adobe mobile SDK's LoggingMode (com.adobe.marketing.mobile, not served).
package com.adobe.marketing.mobile;

public enum LoggingMode {
    ERROR, WARNING, DEBUG, VERBOSE
}
