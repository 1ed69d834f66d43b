/*
 * Holds the recent times at which a time zone change was detected, loaded once from stored
 * preferences. TimeZoneSync appends to, trims and saves this list, using windowMillis as the age
 * limit.
 */
package timezone;

import java.util.ArrayList;
import java.util.List;

import shared.registry.ClassRegistry;
import app.json.mapping.EventSerializer;
import app.storage2.PersistenceBackendImpl;
import app.storage2.SessionManager;
import sdk.common.base.time.Clock;

public class TimeZoneChangeTracker {
    public SessionManager prefs;
    public Clock clock;
    public List<Long> changeTimes;
    public static long windowMillis;

    public TimeZoneChangeTracker(SessionManager prefs, Clock clock) {
        this.prefs = prefs;
        this.clock = clock;
        ArrayList<Long> list;
        // Reads under the prefs lock, the same lock held when the list is written back. A missing
        // key or JSON that fails to parse leaves the list empty.
        synchronized (prefs) {
            list = new ArrayList<>();
            String stored = ((PersistenceBackendImpl) prefs.backend).preferences.getString("Time_Zone_Change_Times", null);
            if (stored != null) {
                EventSerializer serializer = new EventSerializer();

                try {
                    Long[] times = serializer.mapper.fromJson(Long[].class, stored);
                    int count = times.length;

                    for (int i = 0; i < count; ++i) {
                        Long time = times[i];
                        list.add(time);
                    }
                } catch (Exception e) {
                }
            }
        }
        this.changeTimes = list;
    }

    static {
        ClassRegistry.register(TimeZoneChangeTracker.class.getName());
        // Six hours in milliseconds (6 × 3600 × 1000).
        windowMillis = 21600000L;
    }
}
