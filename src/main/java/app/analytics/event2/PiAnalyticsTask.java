/*
 * Background job that sends stored analytics items that are ready to go. doWork reads the matching
 * rows from the analytic item table, sorts them with EventComparator, splits them into one group
 * per email and cuts each group into batches of at most 100. For each batch it builds a JSON body
 * of user info plus the items' events. Each body is wrapped by the shared
 * PiAnalytics.analyticsRequest and enqueued on the PiAnalytics request queue, with the batch
 * attached as the request tag. Nothing is sent when no item matches or no SdkClient instance is
 * available.
 */
package app.analytics.event2;

import android.os.Build;
import android.text.TextUtils;

import com.salesforce.marketingcloud.i$e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.core.base.util.CollectionUtils;

import app.marketing.sdk.SdkClient;

import app.marketing.sdk.analytics.AnalyticItem;

import app.marketing.sdk.device.DeviceInfo;

import app.marketing.sdk.http.ApiRequest;
import app.marketing.sdk.http.RequestQueue;

import n.s.a.internal.NamedRunnable;
import sdk.core.Logger2;
import sdk.core.MarketingCloudConfig;

import app.marketing.sdk.registration.RegistrationRequest;
import app.marketing.sdk.registration.push.PushSettings;

import app.marketing.sdk.storage.EventStore;
import app.marketing.sdk.storage.StorageTable;
import app.storage.db.AnalyticItemTable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PiAnalyticsTask extends NamedRunnable
{

    public final PiAnalytics piAnalytics;

    public PiAnalyticsTask( PiAnalytics piAnalytics, String name, Object... logParams )
    {
        super( name, logParams );
        this.piAnalytics = piAnalytics;
    }

    @Override
    public void doWork()
    {

        final PiAnalytics pi = piAnalytics;
        RequestQueue requestQueue = pi.requestQueue;
        StorageTable storage = pi.store.getStorage();
        i$e identity = pi.store.identity;

        AnalyticItemTable table = ( AnalyticItemTable ) storage;

        // Selects rows where analytic_product_type and ready_to_send both equal 1, oldest
        // event_date first. The storage must be an AnalyticItemTable, or the cast throws.
        String whereClause = AnalyticItemTable.format( "%s=? AND %s=?", "analytic_product_type", "ready_to_send" );
        String[] params = { String.valueOf( 1 ), String.valueOf( 1 ) };
        List<AnalyticItem> events = table.toEvents( table.query( AnalyticItemTable.TABLE_NAME, whereClause, params, null, null, AnalyticItemTable.format( "%s ASC", "event_date" ) ), identity );

        if ( ( SdkClient.isInitialized() || SdkClient.loggingEnabled ) )
        {

            final SdkClient sdk = SdkClient.getInstance();

            if ( sdk != null && ! events.isEmpty() )
            {

                final DeviceInfo deviceInfo = sdk.deviceInfo;

                final PushSettings pushSettings = sdk.pushSettings;

                final RegistrationRequest registrationRequest = sdk.registrationRequest;

                List<List<AnalyticItem>> groupedEvents = new ArrayList();

                // Sorting puts null-email items first and equal emails next to each other. The
                // loop below relies on this, since it only compares each item with the previous
                // email.
                Collections.sort( events, new EventComparator() );

                // Group the events so that all events logged for the same email share a subgroup.
                // Events without an email address end up in a subgroup of their own.
                List<AnalyticItem> eventsSubgroup = new ArrayList();

                String email = null;

                for ( AnalyticItem analyticItem : events )
                {

                    // A new subgroup starts only at a non-null email that differs from the last
                    // one seen, and null-email items, all sorted first, stay in the first
                    // subgroup. Example: emails null, null, a, a, b give the subgroups [null,
                    // null], [a, a], [b].
                    if ( ( email == null || ! email.equals( analyticItem.email ) ) && ( analyticItem.email != null ) )
                    {

                        // Skipped when the current subgroup is empty, as it is when the first
                        // event already has an email.
                        if ( ! eventsSubgroup.isEmpty() )
                        { groupedEvents.add( eventsSubgroup ); }

                        email = analyticItem.email;

                        eventsSubgroup = new ArrayList();

                        eventsSubgroup.add( analyticItem );

                    }
                    else
                    {

                        eventsSubgroup.add( analyticItem );

                    }
                }

                // The last subgroup is added here; it is non-empty because events is non-empty.
                groupedEvents.add( eventsSubgroup );

                // Break the groups down even further so that we have groups of at most 100 items.
                int numberOfGroups = groupedEvents.size();

                // For each group, batch the events within the group and send requests
                for ( int i = 0; i < numberOfGroups; i++ )
                {
                    eventsSubgroup = groupedEvents.get( i );
                    int numberOfEventsToSend = eventsSubgroup.size();
                    List<List<AnalyticItem>> batchedEvents = new ArrayList();
                    int divisor = 100;
                    // Only subdivide the list of events if we have more than the Maximum number of events allowed.
                    for ( int x = 0, count = 0; x < numberOfEventsToSend; x += divisor )
                    {

                        // Each pass takes the range from count*100 to min((count+1)*100, size),
                        // copied out of the subList view into its own list. Example: 250 events
                        // give batches 0–99, 100–199 and 200–249.
                        int startIndex = count * divisor;

                        ++ count;

                        int index = ( count * divisor ) > numberOfEventsToSend ? numberOfEventsToSend : count * divisor;
                        // Create the batched list that we will send as a request.
                        List<AnalyticItem> batch = new ArrayList<>( eventsSubgroup.subList( startIndex, index ) );

                        batchedEvents.add( batch );

                    }

                    for ( List<AnalyticItem> eventList : batchedEvents )
                    {

                        // Every batch uses the same shared request object for config, event store,
                        // params and payload wrapping.
                        AnalyticsRequest analyticsRequest = PiAnalytics.analyticsRequest;

                        com.salesforce.marketingcloud.e.a requestType = com.salesforce.marketingcloud.e.a.PI_ANALYTICS;

                        MarketingCloudConfig config = analyticsRequest.config;

                        EventStore eventStore = analyticsRequest.store.eventStore;

                        Object[] requestParams = analyticsRequest.getParams();

                        // All items in a batch share this email, since batches are cut from a
                        // single email subgroup; for the null-email subgroup it is null.
                        String eventEmail = eventList.get( 0 ).email;

                        JSONObject userInfo = new JSONObject();

                        try
                        {
                            userInfo.put( "device_id", deviceInfo.getDeviceId() );

                            // Null or empty emails are left out of the user info.
                            if ( ! TextUtils.isEmpty( eventEmail ) )
                            { userInfo.put( "email", eventEmail ); }

                            JSONObject details = new JSONObject();
                            details.put( "push_enabled", pushSettings.isPushEnabled() );
                            userInfo.put( "details", details );

                            // Returns null when location is disabled or not stored, in which case
                            // the key is left out.
                            JSONObject location = analyticsRequest.buildLocation( registrationRequest );

                            if ( location != null )
                            { userInfo.put( "location", location ); }

                            JSONObject device = new JSONObject();
                            device.put( "manufacturer", Build.MANUFACTURER );
                            device.put( "platform", "Android" );
                            device.put( "platform_version", Build.VERSION.RELEASE );
                            device.put( "device_type", Build.MODEL );
                            userInfo.put( "device", device );
                        }
                        catch ( JSONException e )
                        {
                            // A failure here keeps whatever keys were already added, and the batch
                            // is still sent with that partial user info.
                            Logger2.error( PiAnalytics.TAG, e, "Could not create User Info object." );
                        }

                        JSONObject request = analyticsRequest.wrapPayload( userInfo );

                        // The body stays "{}" when the wrapped request has no payload object or
                        // when no event of the batch could be added.
                        JSONObject payload = request.optJSONObject( "payload" );

                        String body = "{}";

                        if ( payload != null )
                        {

                            JSONArray eventsArray = new JSONArray();

                            for ( AnalyticItem analyticItem : eventList )
                            {
                                try
                                {
                                    // Items with no stored JSON are skipped, and an item that
                                    // fails to parse is logged and skipped so that the rest of the
                                    // batch still goes out.
                                    if ( analyticItem.json != null )
                                    { eventsArray.put( new JSONObject( analyticItem.json ) ); }
                                }
                                catch ( Exception e )
                                {
                                    Logger2.error( PiAnalytics.TAG, e, "Failed to add the PI AnalyticItem Event to the event list." );
                                }
                            }

                            if ( eventsArray.length() > 0 )
                            {
                                try
                                {
                                    payload.put( "events", eventsArray );
                                    // The body is serialized while the events are attached;
                                    // removing them afterwards leaves the wrapped request without
                                    // this batch's events.
                                    body = request.toString();
                                }
                                catch ( Exception e )
                                {
                                    Logger2.error( PiAnalytics.TAG, e, "Failed to add the PI AnalyticItem Events to the payload." );
                                }

                                payload.remove( "events" );
                            }
                        }

                        // The request is built and enqueued even when the body is "{}".
                        ApiRequest apiRequest = requestType.a( config, eventStore, requestParams, body, AnalyticsRequest.DEFAULT_HEADERS );

                        // The tag carries the batch's items with the request.
                        apiRequest.tag = CollectionUtils.copyOf( eventList );

                        requestQueue.enqueue( apiRequest );

                    }
                }
            }
        }
    }
}
