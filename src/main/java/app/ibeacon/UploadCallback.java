/*
 * Turns an upload result into the outcome of the FutureResult that SightingUploadJob blocks on.
 * Success clears the manager's queue before releasing the waiting job, while failure passes the
 * response code and reason through and leaves the queue untouched.
 */
package app.ibeacon;

import app.async.FutureResult;
import app.callback.ResultCallback;
import java.util.List;

/**
 * Upload result callback
 */
public final class UploadCallback implements ResultCallback {

    private final SightingsManager manager;
    private final FutureResult future;

    /**
     * Constructor
     * @param manager The payload sighting manager
     * @param sightings The uploaded sightings
     */
    public UploadCallback(final SightingsManager manager, final List<IBeaconSighting> sightings, FutureResult future) {
        this.manager = manager;
        this.future = future;
    }

    @Override
    public final void onSuccess(final Object result) {
        // Clearing happens before the future resolves, so the waiting job resumes only after the
        // queue is emptied.
        manager.queue.clear();
        future.onSuccess(null);
    }

    @Override
    public final void onFailure(final int reponseCode, final String reason) {
        new StringBuilder("Sightings upload failure:[").append(reponseCode).append("/").append(reason).append("]");
        future.onFailure(reponseCode, reason);
    }
}
