/*
 * Fixed app-close event with request code 0, endpoint "track_event" and name "app_close", carrying
 * the timestamp passed in, which is not checked for null.
 */
package app.analytics.event2;

import java.util.Date;

public final class AppCloseEvent implements AnalyticsEvent
{

    public final Date timestamp;

    public AppCloseEvent( Date timestamp )
    {
        this.timestamp = timestamp;
    }

    @Override
    public int getRequestCode()
    {
        return 0;
    }

    @Override
    public String getApiEndpoint()
    {
        return "track_event";
    }

    @Override
    public String getEventName()
    {
        return "app_close";
    }

    @Override
    public Date getTimestamp() {
        return timestamp;
    }

}
