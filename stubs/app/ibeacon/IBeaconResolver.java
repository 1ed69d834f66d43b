// Stands in for the proximity (Gimbal) SDK's iBeacon resolver, missing from the tree: a server command that
// asks the proximity server which beacon a uuid/major/minor is (GET <api>v10/ibeacon/resolve) and hands the
// answer to the callback.
package app.ibeacon;

import android.net.Uri;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.beacon.ResolvedBeacon;
import app.callback.ResultCallback;
import app.http.HttpClient;
import app.json.mapping.EventSerializer;
import app.sighting.command.ServerCommand;
import app.sighting.model.ResolveIBeaconRequest;
import app.storage2.SessionManager;
import sdk.common.base.time.Clock;
import sdk.core.internal.rest.registration.RegistrationUrlBuilder;

public final class IBeaconResolver extends ServerCommand<ResolveIBeaconRequest, List<ResolvedBeacon>> {
    private final SessionManager session;
    private final String sdkVersion;

    public IBeaconResolver(RegistrationUrlBuilder transport, SessionManager session, String sdkVersion, Clock timeSource) {
        super(transport);
        this.session = session;
        this.sdkVersion = sdkVersion;
    }

    @Override
    public void performRequest(ResolveIBeaconRequest request, ResultCallback<List<ResolvedBeacon>> callback,
                               HttpClient client, EventSerializer serializer) {
        String url = Uri.parse(transport.buildUrl("ibeacon/resolve")).buildUpon()
                .appendQueryParameter("uuid", request.uuid)
                .appendQueryParameter("major", String.valueOf(request.major))
                .appendQueryParameter("minor", String.valueOf(request.minor))
                .build().toString();
        String reply = client.send("GET", url, IBeaconUploadRequest.headers(session, sdkVersion), null);
        callback.onSuccess(Arrays.asList(serializer.mapper.fromJson(ResolvedBeacon[].class, reply)));
    }
}
