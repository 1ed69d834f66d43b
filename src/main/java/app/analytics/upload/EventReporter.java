/*
 * Turns a client event into a stored upload record. While a session is logged in, report adds the
 * user id, a numeric timestamp with its time-zone offset, an IDENTIFIER attribute and, if missing,
 * the last known network location. It then serializes the event to JSON, appends it to the log
 * file store and schedules the upload job. UploadLogsJob later reads this object's urlBuilder and
 * fileStore, so both must be set before that job runs.
 */
package app.analytics.upload;

import android.location.Location;
import android.location.LocationManager;

import app.analytics.event.ClientEvent;
import sdk.common.base.time.Clock;
import app.json.mapping.EventSerializer;
import app.logging.Logger;
import sdk.core.internal.rest.client.UrlBuilder;
import app.storage2.SessionManager;

import com.qsl.faar.protocol.analytics.AttributeType$USER_CONTEXT;

import java.util.Map;

import radio.services.SystemServices;
import shared.registry.ClassRegistry;

public class EventReporter implements EventSink {

    static {
        ClassRegistry.register(EventReporter.class.getName());
    }

    public static final Logger LOG = new Logger(EventReporter.class.getName());
    public SessionManager session;
    public LogFileStore fileStore;
    public EventSerializer serializer;
    public UrlBuilder urlBuilder;

    public final Clock timeSource;
    public final String identifier;
    /**
     * Cached after the first non-null result from locationProvider; while it stays null, each
     * fillLocation call asks again.
     */
    public LocationManager locationManager;

    public SystemServices locationProvider;

    public UploadLogsJob uploadJob;

    public EventReporter(SessionManager sessionManager, Clock clock, LogFileStore fileStore, UrlBuilder urlBuilder, String str, SystemServices locationProvider2) {
        this.session = sessionManager;
        this.fileStore = fileStore;
        this.urlBuilder = urlBuilder;
        this.serializer = new EventSerializer();
        this.timeSource = clock;
        this.identifier = str;
        this.locationProvider = locationProvider2;
    }

    /**
     * True for any string Long.parseLong accepts, such as "-5" or "+7"; false for "1.5", a value
     * beyond the long range, or null.
     */
    private static boolean isValidLongNum(String value) {
        try {
            Long.parseLong(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Keeps a present, parseable timestamp and otherwise uses the clock's current millis: "12345"
     * stays, while null, "" or "abc" become now.
     */
    public final void fillTimestamp(ClientEvent event2) {
        String timestamp;

        if (event2.timestamp == null) {
            timestamp = String.valueOf(timeSource.currentTimeMillis());
        } else if (event2.timestamp.length() != 0 && isValidLongNum(event2.timestamp)) {
            timestamp = event2.timestamp;
        } else {
            timestamp = String.valueOf(timeSource.currentTimeMillis());
        }
        event2.timestamp = timestamp;
        // This parse cannot fail, since the timestamp was either checked or generated; the offset
        // is computed for the event's own instant, not the current one.
        event2.timeZoneOffset = timeSource.getTimeZone().getOffset(Long.valueOf(timestamp).longValue());
    }

    public final void fillLocation(ClientEvent event2) {
        if (event2.latitude == null || event2.longitude == null) {
            Location location = null;
            // The first call obtains the LocationManager, then the lookup runs on every call.
            if (this.locationManager == null) {
                this.locationManager = this.locationProvider.getLocationManager();
            }
            if (this.locationManager != null) {
                location = this.locationManager.getLastKnownLocation("network");
            }
            // A coordinate of exactly 0.0 counts as no fix, and the event's latitude and longitude
            // are left unchanged.
            if (location != null && location.getLatitude() != 0.0d && location.getLongitude() != 0.0d) {
                event2.latitude = String.valueOf(location.getLatitude());
                event2.longitude = String.valueOf(location.getLongitude());
            }
        }
    }

    /**
     * Events reported while no session is logged in are dropped without logging.
     */
    public final void report(ClientEvent event2) {
        if (this.session.isLoggedIn()) {
            event2.userId = this.session.getUserInfo().userId;
            fillTimestamp(event2);
            AttributeType$USER_CONTEXT context = AttributeType$USER_CONTEXT.IDENTIFIER;
            Map<String, String> attributes = event2.attributes;
            // A null attribute map stays null, so such events carry no IDENTIFIER.
            if (attributes != null) {
                attributes.put("IDENTIFIER", identifier);
                event2.attributes = attributes;
            }
            fillLocation(event2);
            event2.toString();
            String json = null;
            try {
                json = this.serializer.serialize(event2);
            } catch (Exception e) {
                // A serialization failure is logged and the event is discarded; nothing is
                // appended and no upload is scheduled.
                EventReporter.LOG.delegate.error("Unable to convert event to JSON", e);
                new StringBuilder("Missed event: ").append(event2.toString());
                return;
            }
            // Serialization succeeded here, so json is passed to append.
            fileStore.append(json);
            // Scheduled after the append so the job finds this event in the current log file.
            uploadJob.schedule();
        }
    }
}
