/*
 * Reads the timeout and interval settings in milliseconds and returns them in whole seconds, with
 * 30000 as the fallback passed to valueOrDefault.
 */
package app.ibeacon;

import app.storage2.ConfigStore;

/**
 * 30秒超时时间
 */
public final class TimeoutSeconds {
    public ConfigStore configStore;

    public TimeoutSeconds(ConfigStore configStore) {
        this.configStore = configStore;
    }

    public final Long getTimeoutSeconds() {
        Long l = ConfigStore.valueOrDefault(configStore.getSettings().timeout, 30000L);
        // Integer division truncates: 30000 gives 30 and 1999 gives 1; a null from valueOrDefault
        // is returned as null.
        return l != null ? Long.valueOf(l.longValue() / 1000L) : l;
    }

    public final Long getIntervalSeconds() {
        Long l = ConfigStore.valueOrDefault(configStore.getSettings().interval, 30000L);
        return l == null ? l : (Long) (l.longValue() / 1000L);
    }
}
