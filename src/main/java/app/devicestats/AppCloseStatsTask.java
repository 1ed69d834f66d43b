/*
 * Finalizes every stored stat not yet marked ready to send. It loads those rows from the device
 * stats table and adds each stat's time in the app, in whole seconds, to its payload. It then
 * marks the stat ready and saves it back. Storage and converter are taken from the manager's sdk
 * when the task runs. A failure on one stat is logged and the loop goes on to the next.
 */
package app.devicestats;

import android.database.Cursor;

import com.salesforce.marketingcloud.i$e;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import sdk.core.Logger2;
import n.s.a.internal.NamedRunnable;
import sdk.core.storage.Storage;
import app.storage.db.DeviceStatsTable;

import org.json.JSONException;

public class AppCloseStatsTask extends NamedRunnable {

    public final DeviceStatsManager component;

    public AppCloseStatsTask(DeviceStatsManager component, String name, Object... args) {
        super(name, args);
        this.component = component;
    }

    @Override public void doWork() {
        Storage repository = component.sdk.getStorage();
        i$e converter = component.sdk.converter;
        DeviceStatsTable table = (DeviceStatsTable) repository;
        // Stays empty when the cursor is null or has no rows, so the update loop is skipped.
        List<DeviceStat> deviceStatList = Collections.emptyList();

        // load the stats that are not yet marked ready to send
        Cursor cursor = table.database.rawQuery("SELECT * FROM device_stats WHERE ready_to_send=0", null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                List<DeviceStat> pendingStats = new ArrayList<>(cursor.getCount());
                do {
                    pendingStats.add(DeviceStatsTable.readDeviceStat(cursor, converter));
                } while (cursor.moveToNext());
                deviceStatList = pendingStats;
            }
            cursor.close();
        }

        if (!deviceStatList.isEmpty()) {
            Date nowDate = new Date();
            for (DeviceStat deviceStat : deviceStatList) {
                // whole seconds since the stat started, at least 1
                int timeInApp = (int) ((nowDate.getTime() - deviceStat.startDate.getTime()) / 1000.0);
                if (timeInApp <= 0) {
                    timeInApp = 1;
                }
                try {
                    deviceStat.payload.data.put("timeInApp", timeInApp);
                    // Set only if the put succeeded; after a JSONException the stat is still
                    // saved, but not ready.
                    deviceStat.readyToSend = true;
                } catch (JSONException e) {
                    Logger2.error(DeviceStatsManager.TAG, e, "Unable to finalize event [%d]", deviceStat.statId);
                }
                //update stat payload with timeInApp info
                try {
                    table.save(deviceStat, converter);
                } catch (Exception e) {
                    Logger2.error(DeviceStatsManager.TAG,
                            e, "Unable to update sync event analytic [%s]", deviceStat.statId);
                }
            }
        }
        // Logged even when no stats were pending.
        Logger2.debug(DeviceStatsManager.TAG, "Handling app close and sending stats.");
    }
}
