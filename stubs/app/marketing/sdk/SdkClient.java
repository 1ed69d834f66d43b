// Stands in for the Salesforce Marketing Cloud SDK's client view of the SDK singleton (app.marketing.sdk.SdkClient; no registry serves that SDK): init state, device id, push and registration settings of the SDK that sdk.core.e holds.
package app.marketing.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

import app.marketing.sdk.device.DeviceInfo;
import app.marketing.sdk.registration.RegistrationRequest;
import app.marketing.sdk.registration.push.PushSettings;
import sdk.core.MarketingCloudConfig;
import sdk.core.e;

public final class SdkClient {
    /** Whether SDK work runs before init has finished (for logging). */
    public static volatile boolean loggingEnabled;

    public final DeviceInfo deviceInfo;
    public final PushSettings pushSettings;
    public final RegistrationRequest registrationRequest;

    private SdkClient(Context context, MarketingCloudConfig config, e sdk) {
        SharedPreferences prefs = context.getSharedPreferences("mcsdk_device", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", deviceId).apply();
        }
        this.deviceInfo = new DeviceInfo(deviceId);
        this.pushSettings = new PushSettings(sdk.k);
        this.registrationRequest = new RegistrationRequest(false, config.geofencingEnabled);
    }

    public static boolean isInitialized() {
        return e.g();
    }

    /** The client of the initialized SDK, or null. */
    public static SdkClient getInstance() {
        e sdk = e.u;
        return sdk == null ? null : new SdkClient(e.v, (MarketingCloudConfig) sdk.a, sdk);
    }
}
