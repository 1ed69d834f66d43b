// Stands in for the proximity (Gimbal) SDK's job base, missing from the tree (named Job, BaseJob,
// ScheduledJob, UploadJob, PeriodicJob; written once here): a named unit of work the scheduler runs at its
// next execution time; a run that throws counts as a retry; a job with an interval or a period is scheduled
// again after each run (nextRunDelay).
package app.base.jobs;

import android.util.Log;

import app.base.runtime.Scheduler;
import sdk.common.base.time.Clock;

public abstract class Job implements Runnable {
    public final Scheduler scheduler;
    public final Clock clock;
    public final String name;
    private volatile int retryCount;
    private volatile long lastRunTimestamp;
    private final long periodMillis;

    public Job(Scheduler scheduler, Clock clock, String name) {
        this(scheduler, clock, name, 0);
    }

    /** A periodic job: run again periodMillis after each run (nextRunDelay). */
    public Job(Scheduler scheduler, Clock clock, String name, long periodMillis) {
        this.scheduler = scheduler;
        this.clock = clock;
        this.name = name;
        this.periodMillis = periodMillis;
    }

    public abstract void execute();

    public String getJobName() {
        return name;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public long getLastRunTimestamp() {
        return lastRunTimestamp;
    }

    /** When the job is next due: now, unless a subclass says otherwise. */
    public long getNextExecutionTime() {
        return clock.currentTimeMillis();
    }

    /** Repeating jobs name their interval; 0: the job runs only when scheduled. */
    public long getIntervalMillis() {
        return 0;
    }

    public void schedule() {
        scheduler.schedule(this, getNextExecutionTime() - clock.currentTimeMillis());
    }

    /** The delay before the next run: the period of a periodic job, else until its next execution time. */
    public long nextRunDelay() {
        return periodMillis > 0 ? periodMillis : getNextExecutionTime() - clock.currentTimeMillis();
    }

    public void onStop() {
    }

    public void scheduleNow() {
        scheduler.schedule(this, 0);
    }

    @Override
    public final void run() {
        lastRunTimestamp = clock.currentTimeMillis();
        try {
            execute();
            retryCount = 0;
        } catch (Exception e) {
            retryCount++;
            Log.w("Job", getJobName() + " failed: " + e);
        }
        if (getIntervalMillis() > 0 || periodMillis > 0) {
            scheduler.schedule(this, nextRunDelay());
        }
    }
}
