// Stands in for the Salesforce Marketing Cloud SDK's DeviceStatsManager (app.devicestats.DeviceStatsManager; no registry serves that SDK): records a time-in-app stat when the app comes to the foreground and finalizes it, through the in-tree tasks, when its last activity stops.
package app.devicestats;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import org.json.JSONObject;

import java.util.Date;

import n.s.a.internal.TaskExecutor;
import sdk.core.Logger2;
import sdk.core.e;

public final class DeviceStatsManager implements Application.ActivityLifecycleCallbacks {
    public static final String TAG = Logger2.createTag("DeviceStatsManager");
    /** The stat type of a time-in-app stat. */
    public static final int TIME_IN_APP = 1;

    public final e sdk;
    private final TaskExecutor workers;
    private int started;

    public DeviceStatsManager(e sdk, TaskExecutor workers) {
        this.sdk = sdk;
        this.workers = workers;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            DeviceStat stat = DeviceStat.create(TIME_IN_APP, new Date(), new DeviceStatPayload(new JSONObject()), false);
            workers.executor.execute(new AddDeviceStatTask(sdk.getStorage(), sdk.converter, stat));
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            workers.executor.execute(new AppCloseStatsTask(this, "app_close_stats"));
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
