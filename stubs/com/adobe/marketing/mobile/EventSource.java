// Stand-in for the Adobe mobile SDK's EventSource (com.adobe.marketing.mobile, not served).
package com.adobe.marketing.mobile;

public final class EventSource {

    public static final EventSource REQUEST_CONTENT = new EventSource("com.adobe.eventSource.requestContent");

    public final String name;

    private EventSource(String name) {
        this.name = name;
    }
}
