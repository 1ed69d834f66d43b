/*
 * Extends the base sighting with iBeacon identity fields (uuid, major, minor, measured power and
 * ibeaconId) and a UTC timestamp snapshot. clone produces the upload copy: it copies the base and
 * identity fields and derives the millisecond and text timestamps from sightedAt. equals and
 * hashCode extend the superclass with the same five identity fields, so two sightings that match
 * there are treated as one.
 */
package app.ibeacon;

import app.cache.Cacheable;
import app.sighting.manager.Sighting2;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class IBeaconSighting extends Sighting2 implements Cacheable, Cloneable {

    public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    static {
        // UTC is fixed so the text timestamp does not depend on the device's time zone.
        DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    public String ibeaconId;
    public String uuid;
    public int major;
    public int minor;
    public int measuredPower;
    public long sightingTimeMillis;
    public String sightingTimeText;

    public IBeaconSighting() {
        super();
    }

    @Override
    public Object clone() {
        // A fresh instance is built instead of calling super.clone, so only the fields listed here
        // carry over. sightedAt itself is not copied, and the copy's timestamp fields come from
        // sightedAt, not from this object's own sightingTimeMillis and sightingTimeText. If
        // sightedAt is null, they stay 0 and null.
        IBeaconSighting copy = new IBeaconSighting();
        copy.name = this.name;
        copy.description = this.description;
        copy.key = this.key;
        copy.tag = this.tag;
        copy.sequence = this.sequence;
        copy.ibeaconId = this.ibeaconId;
        copy.identifier = this.identifier;
        copy.uuid = this.uuid;
        copy.minor = this.minor;
        copy.measuredPower = this.measuredPower;
        copy.major = this.major;
        copy.iconUrl = this.iconUrl;
        if (this.sightedAt != null) {
            copy.sightingTimeMillis = this.sightedAt.getTime();
            copy.sightingTimeText = DATE_FORMAT.format(this.sightedAt);
        }
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The superclass check runs first and must handle null and foreign types, because getClass
        // is called on o right after.
        if (!super.equals(o)) return false;
        // An exact class match is required, so a subclass instance is never equal to an
        // IBeaconSighting.
        if (IBeaconSighting.class != o.getClass()) return false;

        IBeaconSighting that = (IBeaconSighting) o;
        // Null-safe string comparison: two null ids match, and a null id never matches a non-null
        // one.
        if (this.ibeaconId == null) {
            if (that.ibeaconId != null)
                return false;
        } else if (!ibeaconId.equals(that.ibeaconId))
            return false;
        if (major != that.major)
            return false;
        if (measuredPower != that.measuredPower)
            return false;
        if (minor != that.minor)
            return false;
        if (uuid == null) {
            if (that.uuid != null)
                return false;
        } else if (!uuid.equals(that.uuid))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        // The fields mixed in are exactly those compared in equals, which keeps equal objects on
        // equal hashes. With a super hash h, a null ibeaconId and major 1, the first two steps
        // give 31·(31·h) + 1.
        int result = super.hashCode();
        result = prime * result + (ibeaconId == null ? 0 : ibeaconId.hashCode());
        result = prime * result + major;
        result = prime * result + measuredPower;
        result = prime * result + minor;
        result = prime * result + (uuid == null ? 0 : uuid.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "SightingiBeacon [identifier=" + ibeaconId + ", uuid=" + uuid
                + ", major=" + major + ", minor=" + minor + ", measuredPower=" + measuredPower
                + ", sightingTimeInMillis=" + sightingTimeMillis + ", sightingTimeAsDate=" + sightingTimeText + "]";
    }
}
