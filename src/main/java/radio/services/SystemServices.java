/*
 * Hands out Android system managers for location, Wi-Fi and Bluetooth. Location and Bluetooth are
 * gated on permission checks from the injected settings and platform info, and null is returned
 * instead of a manager when a check fails or the system throws SecurityException.
 */
package radio.services;

import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

import shared.registry.ClassRegistry;
import app.storage2.ConfigStore;
import sdk.core.app.support.DeviceSettings;
import app.support.PlatformInfo;

public final class SystemServices {
    public Context context;
    public DeviceSettings config;
    public PlatformInfo buildInfo;
    public ConfigStore permissions;

    public SystemServices(Context context, DeviceSettings config, PlatformInfo buildInfo, ConfigStore permissions) {
        this.context = context;
        this.config = config;
        this.buildInfo = buildInfo;
        this.permissions = permissions;
    }

    /**
     * Returns null both when location permission is missing and when the lookup throws
     * SecurityException, so callers must null-check the result.
     */
    public final LocationManager getLocationManager() {
        try {
            if (this.config.hasLocationPermission()) {
                return (LocationManager) this.context.getSystemService("location");
            }
        } catch (SecurityException e) {
        }
        return null;
    }

    public final WifiManager getWifiManager() {
        return (WifiManager) this.context.getSystemService("wifi");
    }

    /**
     * From API level 23 the Bluetooth manager needs location permission; below that it depends on
     * the platform info accepting the stored Bluetooth setting.
     */
    public final BluetoothManager getBluetoothManager() {
        boolean isMarshmallowOrLater = this.buildInfo.sdkVersion >= 23;
        if (isMarshmallowOrLater) {
            try {
                return this.config.hasLocationPermission() ? (BluetoothManager) this.context.getSystemService("bluetooth") : null;
            } catch (SecurityException e) {
                return null;
            }
        } else {
            return this.buildInfo.isAllowed(this.permissions.getBluetoothSetting()) ? (BluetoothManager) this.context.getSystemService("bluetooth") : null;
        }
    }

    static {
        ClassRegistry.register(DeviceSettings.class.getName());
    }
}
