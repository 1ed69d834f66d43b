/*
 * Records a single device stat in the background. When run, it casts the shared storage to the
 * device stats table and saves the stat through the given converter. Any exception from the save
 * is logged with the stat id and swallowed, so the task always returns normally.
 */
package app.devicestats;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.salesforce.marketingcloud.i$e;

import sdk.core.Logger2;
import sdk.core.analytics.Analytics;
import n.s.a.internal.NamedRunnable;
import sdk.core.storage.Storage;
import app.storage.db.DeviceStatsTable;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AddDeviceStatTask extends NamedRunnable {
    public final Storage repository;
    public final i$e converter;
    @NonNull public final DeviceStat deviceStat;

    public AddDeviceStatTask(@NonNull Storage repository, @NonNull i$e converter, @NonNull DeviceStat deviceStat) {
        super("add_device_stat");
        this.repository = repository;
        this.converter = converter;
        this.deviceStat = deviceStat;
    }

    @Override public void doWork() {
        // The storage passed in must be a DeviceStatsTable, or this cast throws before the try is
        // reached.
        DeviceStatsTable table = (DeviceStatsTable) repository;
        try {
            table.save(deviceStat, converter);
        } catch (Exception e) {
            Logger2.error(Analytics.TAG, e, "Unable to record device stat [%d].", deviceStat.statId);
        }
    }
}
