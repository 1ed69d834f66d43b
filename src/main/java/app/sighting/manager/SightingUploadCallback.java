/*
 * Wraps a caller's callback for a sightings upload. A failure passes through with the same code
 * and reason. On success it first empties the manager's whole queue, then reports success with a
 * null result.
 */
package app.sighting.manager;

import java.util.List;

import app.callback.ResultCallback;

public final class SightingUploadCallback implements ResultCallback {
    public final SightingManager manager;
    public final ResultCallback callback;

    public SightingUploadCallback(SightingManager manager, List<Sighting> sights,
                                  ResultCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public final void onFailure(int code, String reason) {
        new StringBuilder("Sightings upload failure:[").append(code).append("/").append(reason).append("]");
        this.callback.onFailure(code, reason);
    }

    @Override
    public final void onSuccess(Object result) {
        manager.queue.clear();
        this.callback.onSuccess(null);
    }
}
