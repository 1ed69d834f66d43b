/*
 * Checks whether the device time zone differs from the one last acknowledged by the server and, if
 * so, records the change and sends a PUT to the v4 timezone endpoint. Each detected change is
 * added to TimeZoneChangeTracker's list, which is trimmed and saved before the code decides
 * whether to report, so frequent changes are throttled. The new zone ID is stored only after the
 * request succeeds.
 */
package timezone;

import com.gimbal.internal.json.JsonWriteException;

import java.util.TimeZone;

import app.json.mapping.EventSerializer;
import sdk.core.internal.rest.client.PutOperation;
import sdk.core.internal.rest.client.RequestTarget2;
import sdk.core.internal.rest.client.UrlBuilder;
import app.storage2.PersistenceBackendImpl;
import app.storage2.SessionManager;
import app.logging.InfoLogger;
import sdk.common.base.time.Clock;
import app.location.receiver.ResultCallback;

public class TimeZoneSync {
    public final RequestTarget2 client;
    public final UrlBuilder endpoints;
    public SessionManager prefs;
    public Clock timeSource;
    public TimeZoneChangeTracker tracker;
    public static final InfoLogger log;

    public TimeZoneSync(RequestTarget2 client, UrlBuilder endpoints, SessionManager prefs, Clock timeSource, TimeZoneChangeTracker tracker) {
        this.client = client;
        this.endpoints = endpoints;
        this.prefs = prefs;
        this.timeSource = timeSource;
        this.tracker = tracker;
    }

    public final void syncTimeZone() {
        String storedZoneId;
        synchronized (this.prefs) {
            storedZoneId = ((PersistenceBackendImpl) this.prefs.backend).preferences.getString("User_Time_Zone", null);
        }
        TimeZone currentZone = this.timeSource.getTimeZone();
        boolean unchanged;
        // A null stored ID counts as a change. Different IDs with the same current offset count as
        // unchanged: two IDs both at UTC+1 right now give equal getOffset values, so nothing is
        // sent or stored.
        if (storedZoneId != null) {
            if (!storedZoneId.equals(currentZone.getID())) {
                TimeZone storedZone = TimeZone.getTimeZone(storedZoneId);
                long now = this.timeSource.currentTimeMillis();
                unchanged = storedZone.getOffset(now) == currentZone.getOffset(now);
            } else {
                unchanged = true;
            }
        } else {
            unchanged = false;
        }

        if (unchanged) {
            return;
        }

        TimeZoneChangeTracker changeTracker = this.tracker;
        // The timestamp comes from the tracker's own clock, and the trim loop compares against
        // that same clock.
        changeTracker.changeTimes.add(Long.valueOf(changeTracker.clock.currentTimeMillis()));
        // Keep at most four change times, none older than the tracking window
        while (changeTracker.changeTimes.size() > 4
                || (changeTracker.changeTimes.size() > 0
                && changeTracker.changeTimes.get(0).longValue() < changeTracker.clock.currentTimeMillis() - TimeZoneChangeTracker.windowMillis)) {
            // The oldest entry sits at index 0, so trimming works from the front. With five times
            // all inside six hours, one is dropped, leaving four.
            changeTracker.changeTimes.remove(0);
        }

        SessionManager trackerPrefs = changeTracker.prefs;
        synchronized (trackerPrefs) {
            EventSerializer serializer = new EventSerializer();
            try {
                String json = serializer.toJson(changeTracker.changeTimes.toArray());
                ((PersistenceBackendImpl) trackerPrefs.backend).putString("Time_Zone_Change_Times", json);
            } catch (JsonWriteException e) {
            }
        }

        // Report only while the recent change count stays within the limit
        if (changeTracker.changeTimes.size() <= 3) {
            // With four recent changes nothing is sent and the stored zone keeps its old value.
            // Each later sync therefore sees a change again until entries age out of the six-hour
            // window.
            final String zoneId = currentZone.getID();
            String url = this.endpoints.buildPath("v4", "timezone");
            PutOperation operation = new PutOperation(this.client);
            operation.send(url, null, null, new ResultCallback() {
                @Override
                public final void onError(int code, String message) {
                    InfoLogger logger = TimeZoneSync.log;
                }

                @Override
                public final void onResult(Object result) {
                    // Because the zone is stored only here, a failed request leaves the old value
                    // in place, and the next sync detects and reports the change again.
                    SessionManager sessionManager = TimeZoneSync.this.prefs;
                    synchronized (sessionManager) {
                        ((PersistenceBackendImpl) sessionManager.backend).putString("User_Time_Zone", zoneId);
                    }

                    InfoLogger logger = TimeZoneSync.log;
                }
            });
        }
    }

    static {
        String name = TimeZoneSync.class.getName();
        log = new InfoLogger(name);
    }
}
