// Stands in for the proximity (Gimbal) SDK's device settings, missing from the tree: whether the app holds
// a location permission.
package sdk.core.app.support;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public class DeviceSettings {
    public final Context context;

    public DeviceSettings(Context context) {
        this.context = context;
    }

    public boolean hasLocationPermission() {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
