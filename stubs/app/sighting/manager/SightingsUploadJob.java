// Stands in for the proximity (Gimbal) SDK's Gimbal sighting upload job, missing from the tree: once the
// upload interval has passed since the oldest buffered sighting (settings' sightingUploadIntervalMillis,
// default 300000 ms), it posts the buffered sightings as one PostSightingsRequest (POST <api>v10/sightings)
// and hands the outcome to SightingUploadCallback, which clears the buffer on success.
package app.sighting.manager;

import java.util.List;

import app.async.FutureResult;
import app.base.jobs.Job;
import app.base.runtime.Scheduler;
import app.ibeacon.IBeaconUploadRequest;
import app.sighting.model.PostSightingsRequest;
import app.sighting.request.SightingRequester;
import app.storage2.ConfigStore;
import sdk.common.base.time.Clock;

public final class SightingsUploadJob extends Job {
    private final SightingManager manager;
    private final ConfigStore config;

    public SightingsUploadJob(Scheduler scheduler, Clock clock, SightingManager manager, ConfigStore config) {
        super(scheduler, clock, "SightingsUploadJob");
        this.manager = manager;
        this.config = config;
    }

    @Override
    public void execute() {
        List<Sighting> sightings = manager.queue.drain();
        if (sightings.isEmpty()) {
            return;
        }
        PostSightingsRequest request = new PostSightingsRequest();
        request.sightings = sightings;
        request.receiverUuid = manager.deviceInfo.getSession().id;
        FutureResult<Object> future = new FutureResult<>();
        SightingUploadCallback callback = new SightingUploadCallback(manager, sightings, future);
        SightingRequester requester = manager.requester;
        try {
            requester.client.send("POST", requester.transport.buildUrl("sightings"),
                    IBeaconUploadRequest.headers(manager.deviceInfo, requester.sdkVersion), requester.serializer.serialize(request));
        } catch (com.gimbal.internal.i.c e) {
            callback.onFailure(e.i, e.a_4);
            future.awaitResult();
            return;
        }
        callback.onSuccess(null);
        future.awaitResult();
    }

    @Override
    public long getNextExecutionTime() {
        long oldest = Math.min(manager.queue.oldestTimestamp, manager.queue.minTimestamp);
        return oldest + ConfigStore.valueOrDefault(config.getSettings().sightingUploadIntervalMillis, 300000L);
    }
}
