/*
 * Periodically finds iBeacon sightings in the monitor's buffer that have been gone longer than
 * their timeout and reports them as departures. The scan and the removal from monitor.sightings
 * happen inside one lock on that buffer, so the buffer never holds a sighting that is already
 * collected as departed. The depart listener is then called outside the lock. When the monitor is
 * stopped or the buffer is empty, nextRunDelay returns a huge delay and clears running instead of
 * keeping the period.
 */
package app.ibeacon;

import app.base.jobs.Job;
import app.base.runtime.Scheduler;
import sdk.common.base.time.Clock;
import app.sighting.SightingListener;
import app.sightings.model.BeaconSighting;
import app.visits.VisitDepartHandler;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class DepartCheckJob extends Job {

    public final VisitMonitor monitor;

    public final AtomicBoolean running = new AtomicBoolean();

    public DepartCheckJob(final Scheduler timeProvider,
            final Clock clock,
            VisitMonitor monitor,
            final String name) {
        // Passes 5,000 ms to Job as its period; running starts true.
        super(timeProvider, clock, name, 5000l);
        this.monitor = monitor;
        running.set(true);
    }

    @Override
    public final void execute() {
        VisitMonitor.LOG.delegate.verbose("checking for ibeacon visit depart events", new Object[]{});
        List<BeaconSighting> departedSightings = new ArrayList<BeaconSighting>();
        synchronized (monitor.sightings) {
            for (BeaconSighting sighting : monitor.sightings.getAll()) {
                // Time since the sighting's expiry, in milliseconds, measured against the system
                // clock.
                Long elapsed = System.currentTimeMillis() - sighting.expiry;
                // Timeouts are in seconds. The sighting's endTime or startTime is used, chosen by
                // useEndTime, and defaultTimeout applies only when the chosen one is null.
                long timeout = monitor.defaultTimeout;
                if (monitor.useEndTime) {
                    timeout = sighting.endTime != null ? sighting.endTime : timeout;
                } else {
                    timeout = sighting.startTime != null ? sighting.startTime : timeout;
                }
                // With a timeout of 30, a sighting departs once more than 30,000 ms have passed
                // since its expiry. Exactly 30,000 ms does not count.
                if (elapsed > timeout * 1000L) {
                    // The expiry time is recorded as the last-seen time of the departing sighting.
                    sighting.lastSeen = sighting.expiry;
                    departedSightings.add(sighting);
                }
            }
            // Remove the sightings that have departed from the buffer so that they cannot be
            // sent to the server in a current in flight upload
            monitor.sightings.removeAll(departedSightings);
        }
        // Departures are reported only when a notifier exists. The depart listener must be a
        // VisitDepartHandler, or the cast throws.
        if (monitor.notifier != null) {
            for (BeaconSighting departedSighting : departedSightings) {
                SightingListener listener = monitor.departListener;
                if (listener != null)
                    ((VisitDepartHandler) listener).onDepart(departedSighting);
            }
        }
    }

    @Override
    public final long nextRunDelay() {
        if (!monitor.started.get() || monitor.sightings.entries.size() <= 0) {
            running.set(false);
            // This is 2^62 − 1 ms, so in practice the job does not run again. running is set false
            // to record that.
            return 4611686018427387903L;
        } else {
            return super.nextRunDelay();
        }
    }

    @Override
    public final void onStop() {

    }
}
