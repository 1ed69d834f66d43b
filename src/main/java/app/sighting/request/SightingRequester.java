/*
 * Issues sighting-related server requests using the client, transport, serializer, session
 * manager, version string and clock fixed at construction. resolveIBeacon packs its three
 * identifiers into a request and passes it, together with the callback, client and serializer, to
 * dispatch on a new IBeaconResolver.
 */
package app.sighting.request;

import java.util.List;

import app.beacon.ResolvedBeacon;
import app.callback.ResultCallback;
import app.http.HttpClient;
import app.ibeacon.IBeaconResolver;
import app.json.mapping.EventSerializer;
import sdk.core.internal.rest.registration.RegistrationUrlBuilder;
import app.sighting.model.ResolveIBeaconRequest;
import app.storage2.SessionManager;
import sdk.common.base.time.Clock;

public final class SightingRequester {
    public RegistrationUrlBuilder transport;
    public HttpClient client;
    public EventSerializer serializer;
    public SessionManager deviceInfo;
    public String sdkVersion;
    public Clock timeSource;

    public SightingRequester(HttpClient client, RegistrationUrlBuilder transport,
                             EventSerializer serializer, SessionManager deviceInfo,
                             String sdkVersion, Clock timeSource) {
        this.client = client;
        this.transport = transport;
        this.serializer = serializer;
        this.deviceInfo = deviceInfo;
        this.sdkVersion = sdkVersion;
        this.timeSource = timeSource;
    }

    public final void resolveIBeacon(String uuid, Integer major, Integer minor,
                                     ResultCallback<List<ResolvedBeacon>> callback) {
        // A fresh request and resolver are built on every call, and nothing is kept on this
        // object. major and minor may be null, and they are copied as given.
        ResolveIBeaconRequest request = new ResolveIBeaconRequest();
        request.uuid = uuid;
        request.major = major;
        request.minor = minor;
        new IBeaconResolver(transport, deviceInfo, sdkVersion,
                timeSource).dispatch(request, callback, client, serializer);
    }
}
