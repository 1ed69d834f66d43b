// Stand-in for the Adobe mobile SDK's Event and Event.Builder (com.adobe.marketing.mobile, not served).
package com.adobe.marketing.mobile;

/**
 * Carries only a name, type, source and data, whereas the SDK's Event also carries a unique
 * identifier and timestamp.
 */
public class Event {

    public final String name;
    public final EventType type;
    public final EventSource source;
    public EventData data;

    Event(String name, EventType type, EventSource source) {
        this.name = name;
        this.type = type;
        this.source = source;
    }

    public static class Builder {

        public Event event;
        private boolean didBuild;

        public Builder(String name, EventType type, EventSource source) {
            event = new Event(name, type, source);
        }

        public void throwIfAlreadyBuilt() {
            if (didBuild) {
                throw new UnsupportedOperationException("Event - attempted to call methods on Event.Builder after build() was invoked");
            }
        }

        public Event build() {
            throwIfAlreadyBuilt();
            didBuild = true;
            return event;
        }
    }
}
