/*
 * Uploads queued iBeacon sightings in batches. execute drains the manager's queue and sends clones
 * of the drained sightings to the "ibeacon/sightings" endpoint. It then blocks the job's thread
 * until UploadCallback resolves the future. Scheduling uses a fixed 60 s interval plus an
 * execution time derived from the queue's timestamps and the configured upload interval.
 */
package app.ibeacon;

import app.async.FutureResult;
import app.base.jobs.Job;
import app.base.runtime.Scheduler;
import sdk.common.base.time.Clock;
import shared.registry.ClassRegistry;
import app.sighting.request.SightingRequester;
import app.storage2.ConfigStore;
import java.util.ArrayList;
import java.util.List;

public class SightingUploadJob extends Job {

    public SightingsManager manager;
    public ConfigStore config;

    static {
        ClassRegistry.register(SightingUploadJob.class.getName());
    }

    public SightingUploadJob(Scheduler timeProvider, Clock clock, SightingsManager manager, ConfigStore config) {
        super(timeProvider, clock, "iBeaconSightingUploadJob");
        this.manager = manager;
        this.config = config;
    }

    @Override
    public final void execute() {
        // The future is resolved by UploadCallback, and awaitResult blocks until it is.
        FutureResult<Void> future = new FutureResult<>();
        SightingsManager manager = this.manager;
        // With an empty queue nothing is sent and nothing waits.
        if (manager.queue.size() > 0) {
            List<IBeaconSighting> sightings = manager.queue.drain();
            sightings.size();
            final SightingMarker payload = new SightingMarker();
            List<IBeaconSighting> copies = new ArrayList<>();
            for (IBeaconSighting sighting : sightings) {
                // Clones are sent because clone fills sightingTimeMillis and sightingTimeText from
                // sightedAt, which the originals may lack.
                copies.add((IBeaconSighting) sighting.clone());
            }
            String sessionId = manager.settings.getSession().id;
            SightingRequester uploader = manager.uploader;
            // The callback clears the whole queue on success, including entries added after
            // drain.
            UploadCallback callback = new UploadCallback(manager, sightings, future);
            new IBeaconUploadRequest(uploader.client).send(copies, callback, uploader.transport.buildUrl("ibeacon/sightings"), uploader.deviceInfo);
            future.awaitResult();
        }
    }

    @Override
    public final long getIntervalMillis() {
        // Fixed period of 60,000 ms (one minute).
        return 60000L;
    }

    @Override
    public final long getNextExecutionTime() {
        // Takes the earlier of the queue's two timestamps, then the later of that and the last
        // run, then adds the upload interval. For example, timestamps of 1,000,000 and 1,100,000
        // with a last run at 1,200,000 and the default 300,000 give 1,500,000.
        long oldestVisit = Math.min(manager.queue.oldestTimestamp, manager.queue.minTimestamp);
        return Math.max(oldestVisit, getLastRunTimestamp())
                + ConfigStore.valueOrDefault(config.getSettings().sightingUploadIntervalMillis, 300000L);
    }
}
