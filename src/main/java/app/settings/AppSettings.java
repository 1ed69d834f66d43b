/*
 * A mutable set of app configuration, registration and sync state, copied with clone.
 */
package app.settings;

import com.gimbal.internal.protocol.ServiceOverrideState;

public class AppSettings implements Cloneable {
  public String appId;
  public String apiKey;
  public String endpoint;
  public boolean registered;
  public String userToken;
  public String deviceId;
  public boolean crashReporting;
  /**
   * Boxed Boolean fields can hold null, unlike the primitive flags, which default to false.
   */
  public Boolean locationEnabled;
  public Boolean notificationsEnabled;
  public Boolean analyticsEnabled;
  public String region;
  public boolean syncPending;
  public long lastSyncMillis;
  public Integer retryCount;
  public boolean loggingEnabled;
  public boolean debugMode;
  public ServiceOverrideState scanOverride;
  public ServiceOverrideState locationOverride;
  public ServiceOverrideState mapOverride;
  public ServiceOverrideState adsOverride;
  public String pushToken;
  public boolean pendingSync;
  public boolean optedOut;
  public boolean firstRun;
  public boolean autoCheck;
  public Boolean trackingEnabled;

  @Override
  public AppSettings clone() {
    try {
      // Object.clone makes a shallow copy, so strings and the override-state objects are shared
      // with the source. The catch cannot be reached because the class implements Cloneable.
      return (AppSettings) super.clone();
    } catch (CloneNotSupportedException e) {
      return null;
    }
  }
}
