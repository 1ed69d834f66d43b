// Stands in for the proximity (Gimbal) SDK's clock, missing from the tree (named from nine packages;
// sdk.common.base.time is the one most callers name): the system time and time zone.
package sdk.common.base.time;

import java.util.TimeZone;

public class Clock {
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public long now() {
        return System.currentTimeMillis();
    }

    public TimeZone getTimeZone() {
        return TimeZone.getDefault();
    }
}
