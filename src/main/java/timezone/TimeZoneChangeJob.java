/*
 * Wraps a time zone sync as a scheduled job: running it calls TimeZoneSync.syncTimeZone once, and
 * the job reports a fixed name so the scheduler can identify it.
 */
package timezone;

import shared.registry.ClassRegistry;
import app.base.jobs.Job;
import sdk.common.base.time.Clock;
import app.base.runtime.Scheduler;

public class TimeZoneChangeJob extends Job {
    public TimeZoneSync updater;

    public TimeZoneChangeJob(Scheduler jobConfig, Clock clock, TimeZoneSync updater) {
        super(jobConfig, clock, null);
        this.updater = updater;
    }

    @Override
    public final void execute() {
        this.updater.syncTimeZone();
    }

    @Override
    public final String getJobName() {
        return "TimeZoneChangeJob";
    }

    static {
        ClassRegistry.register(TimeZoneChangeJob.class.getName());
    }
}
