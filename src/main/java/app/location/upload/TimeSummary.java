/*
 * Records the earliest and latest times of a visit and the zone id taken with the earliest fix. It
 * also stores both instants as offsets within the week. Visit.addPoint fills and refreshes it.
 */
package app.location.upload;

import app.cache.Cacheable;
import java.util.Calendar;
import java.util.TimeZone;

public class TimeSummary implements Cacheable {
  public String timeZoneId;
  public Integer startWeekMinute, endWeekMinute;

  public Long minMillis, maxMillis;

  public TimeSummary() {}

  // Seconds since Monday 00:00 in the given time zone
  public final int toWeekMinutes(long timeMillis, TimeZone tz) {
    Calendar cal = Calendar.getInstance(tz);
    cal.setTimeInMillis(timeMillis);

    // Calendar numbers Sunday 1 through Saturday 7, so adding 5 mod 7 maps Monday to 0 and Sunday
    // to 6. Tuesday 01:02:03 gives ((1*24+1)*60+2)*60+3 = 90123.
    int daysFromMonday = (cal.get(Calendar.DAY_OF_WEEK) + 5) % 7;
    int minuteOfWeek = daysFromMonday * 24 + cal.get(Calendar.HOUR_OF_DAY);
    minuteOfWeek *= 60;
    minuteOfWeek += cal.get(Calendar.MINUTE);
    minuteOfWeek *= 60;
    minuteOfWeek += cal.get(Calendar.SECOND);

    return minuteOfWeek;
  }

  public TimeSummary(TimeSummary other) {
    this.minMillis = other.minMillis;
    this.maxMillis = other.maxMillis;
    this.timeZoneId = other.timeZoneId;
    this.startWeekMinute = other.startWeekMinute;
    this.endWeekMinute = other.endWeekMinute;
  }
}
