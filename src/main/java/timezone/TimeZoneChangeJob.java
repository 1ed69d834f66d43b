package timezone;

import loader.registry.ClassRegistry;
import sdk.core.task.job.BaseJob;
import sdk.core.task.runtime.Clock;
import sdk.core.task.runtime.JobConfig;

/**
 * Scheduled job that runs the same time zone sync as the receiver.
 */
public class TimeZoneChangeJob extends BaseJob {
    public TimeZoneSync updater;

    public TimeZoneChangeJob(JobConfig jobConfig, Clock clock, TimeZoneSync updater) {
        super(jobConfig, clock, null);
        this.updater = updater;
    }

    @Override
    public final void execute() {
        // All change detection and throttling happen inside syncTimeZone.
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
