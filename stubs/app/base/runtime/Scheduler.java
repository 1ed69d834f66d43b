// Stands in for the proximity (Gimbal) SDK's job scheduler, missing from the tree: runs jobs on one
// background thread after their delay; a job scheduled again replaces its pending run.
package app.base.runtime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class Scheduler {
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "ProximityJobs");
        t.setDaemon(true);
        return t;
    });
    private final Map<Runnable, ScheduledFuture<?>> pending = new ConcurrentHashMap<>();

    public void schedule(Runnable job, long delayMillis) {
        ScheduledFuture<?> old = pending.put(job, executor.schedule(job, Math.max(0, delayMillis), TimeUnit.MILLISECONDS));
        if (old != null) {
            old.cancel(false);
        }
    }
}
