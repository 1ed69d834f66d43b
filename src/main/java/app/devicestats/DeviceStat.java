/*
 * Holds one device stat: an optional row id, the stat id, its start time, its payload and whether
 * it is ready to send.
 */
package app.devicestats;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.annotation.VisibleForTesting;

import java.util.Date;

@RestrictTo(RestrictTo.Scope.LIBRARY) public class DeviceStat {

    public Integer rowId;

    public int statId;
    public Date startDate;

    @VisibleForTesting public DeviceStatPayload payload;

    public boolean readyToSend;

    public DeviceStat(Integer rowId, int statId, Date startDate, DeviceStatPayload payload, boolean readyToSend) {
        this.rowId = rowId;
        this.statId = statId;
        this.startDate = startDate;
        this.payload = payload;
        this.readyToSend = readyToSend;
    }

    @NonNull public static DeviceStat create(int statId, @NonNull Date startDate,
        @NonNull DeviceStatPayload payload, boolean readyToSend) {
        // create always leaves rowId null; only the constructor accepts an explicit row id.
        return new DeviceStat(null, statId, startDate, payload, readyToSend);
    }
}
