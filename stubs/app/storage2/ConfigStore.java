// Stands in for the proximity (Gimbal) SDK's configuration store, missing from the tree: the settings the
// server's configuration holds (here: Bluetooth use, unset until a configuration says so).
package app.storage2;

public class ConfigStore {
    public final PersistenceBackendImpl store;

    public ConfigStore(PersistenceBackendImpl store) {
        this.store = store;
    }

    public Boolean getBluetoothSetting() {
        return store.preferences.contains("Bluetooth_Enabled") ? store.preferences.getBoolean("Bluetooth_Enabled", true) : null;
    }
}
