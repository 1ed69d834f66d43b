package app.location.upload;

import app.cache.Cacheable;
import java.util.TimeZone;
import java.util.UUID;

public abstract class Visit implements Cacheable
{
	public String visitId;
	public Long createdAt;
	public TimeSummary summary;
	public Long durationMillis; // used when the summary has no complete time range
	
	public void addPoint(Location2 addedLocation)
	{
		if (summary == null)
		{
			summary = new TimeSummary();
		}
		
		long localTimeMillis = addedLocation.timeMillis;
		// The provider string is used as the time-zone ID for the week-minute conversion.
		String zoneId = addedLocation.provider;
		
		// The first point sets both bounds and the zone.
		if (summary.minMillis == null)
		{
			summary.minMillis = summary.maxMillis = localTimeMillis;
			summary.timeZoneId = zoneId;
		}
		else
		{
			if (localTimeMillis < summary.minMillis)
			{
				summary.minMillis = localTimeMillis;
				// The zone follows the earliest point; raising the max leaves it unchanged.
				summary.timeZoneId = zoneId;
			}
			else
			if (localTimeMillis > summary.maxMillis)
			{
				summary.maxMillis = localTimeMillis;
			}
		}
		
		// recompute week minutes
		TimeZone tz = TimeZone.getTimeZone(summary.timeZoneId);
		
		// Both week positions are recomputed on every point, since the zone can change with a new
		// minimum.
		summary.startWeekMinute = summary.toWeekMinutes(summary.minMillis, tz);
		summary.endWeekMinute = summary.toWeekMinutes(summary.maxMillis, tz);
	}
	
	public long getDuration()
	{
		if (summary == null)
		{
			return 0;
		}
		
		Long minMillis = summary.minMillis, maxMillis = summary.maxMillis;
		// With both bounds set the result is max minus min, e.g. 09:00 to 09:45 gives 2,700,000
		// ms.
		if (minMillis != null && maxMillis != null)
		{
			Long dur = null;
			
			// we have full range, do full math based off them
			if (summary.minMillis != null && summary.maxMillis != null)
			{
				dur = summary.maxMillis - summary.minMillis;
			}
			else
			{
				// compute duration from week minutes, if present
				Integer startWeekMinute = summary.startWeekMinute, endWeekMinute = summary.endWeekMinute;
				if (startWeekMinute != null && endWeekMinute != null)
				{
					dur = ((long) (endWeekMinute - startWeekMinute)) * 1000; 
				}
			}

			return dur;
		}
		else
		{
			return durationMillis;
		}
	}
	
	@Override
	public boolean equals(Object obj)
	{
		// Equality is by visitId only; timing fields are ignored.
		if (!(obj instanceof Visit))
		{
			return false;
		}
		
		Visit otherVisit = (Visit) obj;
		
		// NOTE: this does not check that minMillis/maxMillis/durationMillis or
		// the like are equivalent.  Only that they are two fully functioning Visit objects
		// representing the same logical visit in space/time
		return (this.visitId.equals(otherVisit.visitId));
	}
	
	@Override
	public int hashCode()
	{
		// Consistent with equals: based on visitId only.
		return (visitId == null) ? 0 : visitId.hashCode();
	}
	
	public Visit(Visit other)
	{
		this.visitId = other.visitId;
		this.createdAt = other.createdAt;
		this.summary = new TimeSummary(other.summary);
		// Duration is computed from the source once and stored, not derived later from the copied
		// summary.
		this.durationMillis = other.getDuration();
	}
	
	public Visit()
	{
		// Each new visit gets a random id and the current time as its creation stamp.
		this.visitId = UUID.randomUUID().toString();
		this.createdAt = System.currentTimeMillis();
	}
}
