// Stands in for the proximity (Gimbal) SDK's configuration store, missing from the tree: the settings the
// server's configuration holds (here: Bluetooth use, unset until a configuration says so; the iBeacon sighting
// compression and upload intervals, the RSSI smoothing window and the tracked iBeacon UUIDs, defaults where none
// is stored).
package app.storage2;

public class ConfigStore {
    public static final Long DEFAULT_SIGHTING_COMPRESSION_MILLIS = 60000L;
    public final PersistenceBackendImpl store;

    public ConfigStore(PersistenceBackendImpl store) {
        this.store = store;
    }

    public Boolean getBluetoothSetting() {
        return store.preferences.contains("Bluetooth_Enabled") ? store.preferences.getBoolean("Bluetooth_Enabled", true) : null;
    }

    /** Stores the configuration the server sent (the settings are kept apart); null drops it. */
    public void setConfiguration(Object configuration) {
        store.putObject("Configuration", configuration);
    }

    /** The stored server settings (fields left null take their defaults). */
    public Settings getSettings() {
        Settings settings = store.read("Proximity_Settings", Settings.class);
        return settings != null ? settings : new Settings();
    }

    public static long valueOrDefault(Long value, long fallback) {
        return value != null ? value : fallback;
    }

    public static int sizeLimit(Integer value, int fallback) {
        return value != null ? value : fallback;
    }

    public static final class Settings {
        public Long sightingCompressionMillis;
        public Long sightingUploadIntervalMillis;
        /** The iBeacon visit timeout and interval (ms). */
        public Long timeout;
        public Long interval;
        /** The interval (ms) within which a Gimbal transmitter's sightings are passed on once (0: each). */
        public Long transmitterThrottleMillis;
        /** The RSSI smoothing window (samples). */
        public Integer window;
        /** The iBeacon proximity UUIDs the server's configuration tracks. */
        public java.util.List<String> allowedUuids;
    }
}
