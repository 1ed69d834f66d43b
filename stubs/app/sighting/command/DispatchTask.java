// Stands in for the proximity (Gimbal) SDK's beacon resolution request, missing from the tree: asks the
// proximity server which transmitter a Gimbal sighting is (GET <api>v10/beacons/resolve?identifier=...) on the
// server commands' pool, and hands the sighting back to the callback, or the failure (404: unknown beacon).
package app.sighting.command;

import android.net.Uri;

import app.callback.ResultCallback;
import app.http.HttpClient;
import app.ibeacon.IBeaconUploadRequest;
import app.json.mapping.EventSerializer;
import app.sighting.model.BeaconRequest;
import app.sighting.model.SightingHolder;
import app.storage2.SessionManager;
import sdk.core.internal.rest.registration.RegistrationUrlBuilder;

public final class DispatchTask {
    private final HttpClient client;

    public DispatchTask(HttpClient client) {
        this.client = client;
    }

    public void execute(BeaconRequest request, ResultCallback callback, RegistrationUrlBuilder transport, final SessionManager session) {
        new ServerCommand<BeaconRequest, SightingHolder>(transport) {
            @Override
            public void performRequest(BeaconRequest request, ResultCallback<SightingHolder> callback, HttpClient client, EventSerializer serializer) {
                String url = Uri.parse(transport.buildUrl("beacons/resolve")).buildUpon()
                        .appendQueryParameter("identifier", request.identifier).build().toString();
                try {
                    client.send("GET", url, IBeaconUploadRequest.headers(session, null), null);
                } catch (com.gimbal.internal.i.c e) {
                    callback.onFailure(e.i, e.a_4);
                    return;
                }
                SightingHolder holder = new SightingHolder();
                holder.sighting = request.sighting;
                callback.onSuccess(holder);
            }
        }.dispatch(request, callback, client, new EventSerializer());
    }
}
