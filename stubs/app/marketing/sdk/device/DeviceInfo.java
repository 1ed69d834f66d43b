// Stands in for the Salesforce Marketing Cloud SDK's DeviceInfo (app.marketing.sdk.device.DeviceInfo; no registry serves that SDK): the SDK's device id.
package app.marketing.sdk.device;

public final class DeviceInfo {
    private final String deviceId;

    public DeviceInfo(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
