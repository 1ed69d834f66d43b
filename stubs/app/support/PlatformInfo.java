// Stands in for the proximity (Gimbal) SDK's platform info, missing from the tree: the device's API level
// and whether a stored on/off setting allows a feature.
package app.support;

import android.os.Build;

public class PlatformInfo {
    public final int sdkVersion = Build.VERSION.SDK_INT;

    public boolean isAllowed(Boolean setting) {
        return setting == null || setting;
    }
}
