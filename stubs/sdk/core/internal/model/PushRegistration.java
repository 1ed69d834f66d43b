// Stands in for the proximity (Gimbal) SDK's push registration record, missing from the tree: the device's
// push token, the app version it was stored for and when the server last took it.
package sdk.core.internal.model;

public class PushRegistration {
    public String token;
    public int appVersion;
    /** When the server last took this token (0: never). */
    public long sentTime;

    /** The server has not taken this token yet. */
    public boolean needsRefresh() {
        return sentTime == 0;
    }
}
