/*
 * Common contract for an analytics event's request code, endpoint, name and timestamp.
 */
package app.analytics.event2;

import java.util.Date;

public interface AnalyticsEvent {

    int getRequestCode();

    String getApiEndpoint();

    String getEventName();

    Date getTimestamp();

}
