// Stands in for the proximity (Gimbal) SDK's push sender, missing from the tree: sends the device's push
// token to the server's v4/pushdetail and remembers that the server has it.
package n.k.h.push;

import java.util.HashMap;
import java.util.Map;

import app.http.HttpClient;
import app.results.JobResult;
import app.storage2.SessionManager;
import sdk.core.internal.model.PushRegistration;
import sdk.core.internal.rest.client.RequestTargetImpl;
import sdk.core.internal.rest.client.UrlBuilder;

public class PushSender {
    public final UrlBuilder urlBuilder;
    public final HttpClient httpClient;
    public final RequestTargetImpl target;
    public final SessionManager store;
    public final AppVersionReader versionReader;

    public PushSender(UrlBuilder urlBuilder, HttpClient httpClient, RequestTargetImpl target, SessionManager store, AppVersionReader versionReader) {
        this.urlBuilder = urlBuilder;
        this.httpClient = httpClient;
        this.target = target;
        this.store = store;
        this.versionReader = versionReader;
    }

    public void updateToken(final String token, final JobResult<Void> result) {
        new Thread(() -> {
            try {
                Map<String, String> headers = new HashMap<>();
                target.addHeaders(headers);
                Map<String, Object> body = new HashMap<>();
                body.put("token", token);
                body.put("optedIn", store.isOptedIn());
                target.upload(urlBuilder.buildPath("v4", "pushdetail"), null, headers, "PUT", body);
                PushRegistration registration = store.getPushRegistration();
                registration.appVersion = versionReader.getVersionCode();
                registration.sentTime = System.currentTimeMillis();
                store.savePushRegistration(registration);
                result.onResult(null);
            } catch (com.gimbal.internal.i.c e) {
                result.onError(e.i, e.a_4);
            } catch (RuntimeException e) {
                result.onError(0, e.getMessage());
            }
        }, "PushSender").start();
    }
}
