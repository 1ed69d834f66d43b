// Stands in for the proximity (Gimbal) SDK's session store, missing from the tree: the API key, the
// registration, the push settings and the server URLs, kept in the SDK's preferences. The server URL comes
// from the setting R.string.proximity_server_url (the backend stand-in on this machine).
package app.storage2;

import android.content.Context;

import com.fenlatia.android.R;
import com.gimbal.internal.protocol.RegistrationProperties;

import sdk.core.internal.model.PushRegistration;
import sdk.core.internal.rest.client.ServerInfo;

public class SessionManager {
    public static final app.logging.Logger log = new app.logging.Logger(SessionManager.class.getName());
    public final Object backend;
    public String encryptedServerBaseUrl;
    private final String serverUrl;

    public SessionManager(Context context) {
        this.backend = new PersistenceBackendImpl(context.getSharedPreferences("com.gimbal.persistence", Context.MODE_PRIVATE));
        this.serverUrl = context.getString(R.string.proximity_server_url);
    }

    private PersistenceBackendImpl store() {
        return (PersistenceBackendImpl) backend;
    }

    public boolean isReady() {
        return true;
    }

    public String getApiKey() {
        return store().preferences.getString("Api_Key", null);
    }

    public void setApiKey(String apiKey) {
        store().putString("Api_Key", apiKey);
    }

    public RegistrationProperties getRegistrationProperties() {
        return store().read("Registration_Properties", RegistrationProperties.class);
    }

    public void saveRegistrationProperties(RegistrationProperties properties) {
        store().putObject("Registration_Properties", properties);
    }

    /** Whether the user let the SDK use location (sightings then carry the last fix). */
    public boolean isLocationEnabled() {
        return store().preferences.getBoolean("Location_Enabled", false);
    }

    /** Registered with the server. */
    public boolean isLoggedIn() {
        RegistrationProperties properties = getRegistrationProperties();
        return properties != null && properties.a == RegistrationProperties.RegistrationState.Registered;
    }

    /** Drops what belongs to the earlier registration's session: the cached EDS URL and the time zone told to the server. */
    public synchronized void reset() {
        encryptedServerBaseUrl = null;
        store().putString("User_Time_Zone", null);
    }

    /** The current session: the registered user's id (null before registration). */
    public Session getSession() {
        RegistrationProperties properties = getRegistrationProperties();
        return new Session(properties != null ? properties.userId : null);
    }

    public static final class Session {
        public final String id;

        Session(String id) {
            this.id = id;
        }
    }

    public RegistrationProperties getUserInfo() {
        return getRegistrationProperties();
    }

    public ServerInfo getServerInfo() {
        ServerInfo info = new ServerInfo();
        info.serverUrl = getServerUrl();
        info.apiKey = getApiKey();
        return info;
    }

    public PushRegistration getPushRegistration() {
        return store().read("Push_Registration", PushRegistration.class);
    }

    public void savePushRegistration(PushRegistration registration) {
        store().putObject("Push_Registration", registration);
    }

    public boolean isPushEnabled() {
        return store().preferences.getBoolean("Push_Enabled", true);
    }

    /** The SDK's own logging is on (the stored Logging_Enabled setting, off until set). */
    public boolean isLoggingEnabled() {
        return store().preferences.getBoolean("Logging_Enabled", false);
    }

    public boolean isOptedIn() {
        return store().preferences.getBoolean("Push_Opted_In", false);
    }

    public String getBaseUrl() {
        return serverUrl;
    }

    public String getRootUrl() {
        return serverUrl;
    }

    public String getRestUrl() {
        return serverUrl;
    }

    public String getServerUrl() {
        return serverUrl;
    }

    public String getApiUrl() {
        return serverUrl;
    }
}
