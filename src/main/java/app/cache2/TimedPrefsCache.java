package app.cache2;

import app.text.Strings;

/**
 * Basic SharedPreference cache that expires entries after specified seconds implementing
 * {@link Cache}.
 *
 */
public final class TimedPrefsCache<T> extends TimedCache<T> {

  public TimedPrefsCache(Class<T> type, long maxAgeSeconds, String name) {
    // Timestamps go to a second prefs cache, named from name and "_keyTimes", so values and times
    // stay in separate files.
    super(type, maxAgeSeconds, new PrefsCache<T>(name), new PrefsCache<Long>(
        Strings.concat(name, "_keyTimes")));
  }
}
