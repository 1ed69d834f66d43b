/*
 * Smooths RSSI readings per identifier with one lazily created RssiTracker each, working in
 * thousandths: readings are multiplied by 1000 and results divided by 1000. Accepted readings feed
 * a history whose average is returned. A lone jump is damped, and a sustained jump is adopted.
 */
package app.sighting.manager;

import sdk.common.base.time.Clock;
import app.storage2.ConfigStore;

import java.util.HashMap;
import java.util.Map;

public final class RssiSmoother {
  public Map<String, RssiTracker> trackers;
  public Clock clock;
  public ConfigStore settings;

  public RssiSmoother(Clock clock, ConfigStore settings) {
    this.clock = clock;
    this.settings = settings;
    this.trackers = new HashMap<>();
  }

  @SuppressWarnings("checkstyle:MagicNumber")
  public final Integer smoothRssi(int rssi, String identifier) {
    RssiTracker tracker = trackers.get(identifier);
    if (tracker == null) {
      tracker = new RssiTracker(clock, settings);
      trackers.put(identifier, tracker);
    }
    Integer result;
    synchronized (tracker) {
      int scaledRssi = rssi * 1000;
      int sum = 0;
      // Readings at or above -25 dBm are not sampled
      if (scaledRssi >= -25000) {
        // At or above the cutoff the last accepted value is returned, not the average, and it is
        // null before any sample.
        result = tracker.lastSmoothed;
        if (result != null) {
          result = result / 1000;
        }
      } else {
        long timestamp = tracker.clock.now();
        if (tracker.samples.size() > 0) {
          RssiTracker.Sample last = tracker.samples.get(tracker.samples.size() - 1);
          long sampleGap = tracker.clock.now() - last.timestamp;
          // A gap of 2000 or more in Clock.now() units since the last sample discards all state,
          // so this reading starts a fresh series.
          if (sampleGap >= 2000L) {
            tracker.lastSmoothed = null;
            tracker.smoothedHistory.clear();
            tracker.samples.clear();
            tracker.streak = 0;
          } else {
            // Both lists grow by one per reading and are trimmed together, which keeps their
            // indexes aligned for the overwrite loop below.
            if (tracker.samples.size() >= ConfigStore.sizeLimit(tracker.settings.getSettings().window, 3)) {
              tracker.samples.remove(0);
            }
            if (tracker.smoothedHistory.size() >= ConfigStore.sizeLimit(tracker.settings.getSettings().window, 3)) {
              tracker.smoothedHistory.remove(0);
            }
          }
        }
        RssiTracker.Sample sample = tracker.new Sample(scaledRssi, timestamp);
        tracker.samples.add(sample);

        if (tracker.samples.size() == 1) {
          tracker.smoothedHistory.add(scaledRssi);
          tracker.lastSmoothed = scaledRssi;
          result = scaledRssi / 1000;
        } else {
          // A reading within 5 dBm of the last accepted value counts as steady, e.g. -60000
          // against -63000 differs by 3000.
          if (Math.abs(tracker.lastSmoothed - scaledRssi) < 5000) {
            tracker.smoothedHistory.add(scaledRssi);
            tracker.lastSmoothed = scaledRssi;
            tracker.streak = 0;
          } else if (++tracker.streak >= 3) {
            // A sustained jump replaces the recent history with the raw samples
            tracker.streak = 0;
            tracker.lastSmoothed = scaledRssi;
            tracker.smoothedHistory.add(scaledRssi);
            int lastIndex = tracker.samples.size() - 1;
            // Overwrites up to the last four history entries with the raw readings at the same
            // indexes.
            for (int i = Math.max(0, lastIndex - 3); i <= lastIndex; i++) {
              tracker.smoothedHistory.set(i, tracker.samples.get(i).rssi);
            }
          } else {
            // A lone outlier repeats the last accepted value, so it leaves the average unmoved.
            tracker.smoothedHistory.add(tracker.lastSmoothed);
          }

          for (Integer n : tracker.smoothedHistory) {
            sum += n;
          }
          // Division truncates toward zero: a sum of -181000 over three entries gives -60333, then
          // -60.
          result = sum / tracker.smoothedHistory.size() / 1000;
        }
      }
    }
    return result;
  }
}
