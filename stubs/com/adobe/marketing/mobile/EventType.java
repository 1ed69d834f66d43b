// Stand-in for the Adobe mobile SDK's EventType (com.adobe.marketing.mobile, not served).
package com.adobe.marketing.mobile;

public final class EventType {

    public static final EventType CONFIGURATION = new EventType("com.adobe.eventType.configuration");

    public final String name;

    private EventType(String name) {
        this.name = name;
    }
}
