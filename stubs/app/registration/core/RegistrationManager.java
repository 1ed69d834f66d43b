// Stands in for the proximity (Gimbal) SDK's registration manager, missing from the tree: registers the device
// under an API key with the proximity server (POST v10/registration) and hands the answer to the in-tree
// RegistrationCallback, which stores it; a registration made while an earlier one stands clears the event log.
package app.registration.core;

import com.gimbal.internal.i.c;
import com.gimbal.internal.protocol.RegistrationProperties;

import java.util.HashMap;
import java.util.Map;

import app.core.model.RegistrationResponse;
import app.logging.InfoLogger;
import app.logging.Logger;
import app.results.JobResult;
import app.storage2.ConfigStore;
import app.storage2.SessionManager;
import sdk.core.internal.rest.client.PostOperation;
import sdk.core.internal.rest.client.RequestTarget2;
import sdk.core.internal.rest.registration.RegistrationUrlBuilder;

public class RegistrationManager {
    public static final Logger log = new Logger(RegistrationManager.class.getName());
    public static final InfoLogger infoLog = new InfoLogger(RegistrationManager.class.getName());
    public final SessionManager sessionManager;
    public final ConfigStore configStore;
    public final Observer registrationObserver;
    public final EventRecorder eventRecorder;
    private final RequestTarget2 requestTarget;
    private final RegistrationUrlBuilder urls;

    public RegistrationManager(SessionManager sessionManager, ConfigStore configStore, RequestTarget2 requestTarget,
                               RegistrationUrlBuilder urls, EventRecorder eventRecorder, Observer registrationObserver) {
        this.sessionManager = sessionManager;
        this.configStore = configStore;
        this.requestTarget = requestTarget;
        this.urls = urls;
        this.eventRecorder = eventRecorder;
        this.registrationObserver = registrationObserver;
    }

    /** Registers the device under the API key on a worker thread; the outcome reaches result. */
    public void register(String apiKey, JobResult<Object> result) {
        RegistrationProperties earlier = sessionManager.getRegistrationProperties();
        boolean clearCache = earlier != null && earlier.a == RegistrationProperties.RegistrationState.Registered;
        final RegistrationCallback callback = new RegistrationCallback(this, clearCache, result);
        final Map<String, String> body = new HashMap<>();
        body.put("apiKey", apiKey);
        new Thread(() -> {
            RegistrationResponse response;
            try {
                response = new PostOperation<RegistrationResponse>(requestTarget)
                        .execute(urls.buildUrl("registration"), null, body, RegistrationResponse.class);
            } catch (c e) {
                callback.onError(e.i, e.a_4);
                return;
            } catch (RuntimeException e) {
                callback.onError(0, e.getMessage());
                return;
            }
            // The answer is applied to the device's registration properties: a first registration starts them.
            if (sessionManager.getRegistrationProperties() == null) {
                sessionManager.saveRegistrationProperties(new RegistrationProperties());
            }
            callback.onResult(response);
        }, "ProximityRegistration").start();
    }

    /** Told once a registration is stored. */
    public interface Observer {
        void onRegistered();
    }
}
