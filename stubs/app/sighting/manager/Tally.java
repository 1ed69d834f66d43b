// Stands in for the proximity (Gimbal) SDK's transmitter throttle, missing from the tree: the interval (ms; 0
// or less: off) within which a transmitter is passed on once, and when each was last passed on.
package app.sighting.manager;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Tally {
    public volatile long interval;
    public final Map<String, Long> timestamps = new ConcurrentHashMap<>();
}
