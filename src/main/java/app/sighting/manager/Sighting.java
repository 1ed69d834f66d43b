/*
 * Parcelable wrapper around a single Sighting2 record that holds all of its data. Equality,
 * hashing, copying and parceling all go through that record. Battery level and temperature are
 * read through Sighting2's getters and written straight to its fields.
 */
package app.sighting.manager;

import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import app.cache.Cacheable;

public class Sighting implements Parcelable, Cacheable, Cloneable {
    static {
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    /**
     * Set by the constructor, but public code may reassign it, even to null; equals and hashCode
     * handle null.
     */
    public Sighting2 data;

    public Sighting() {
       data = new Sighting2();
    }

    public int getBatteryLevel() {
        return data.getBattery();
    }

    public void setBatteryLevel(int gen4MaskedData) {
        data.batteryLevel = gen4MaskedData;
    }

    public int getTemperature() {
        return data.getTemperature();
    }

    public void setTemperature(int version) {
        data.temperature = version;
    }

    @Override
    public Object clone() {
        // Field-by-field shallow copy. References such as the sightedAt Date are shared with the
        // original, so mutating that Date affects both objects.
        Sighting clone = new Sighting();

        clone.data.identifier = this.data.identifier;
        clone.data.sequence = this.data.sequence;
        clone.data.sightedAt = this.data.sightedAt;
        clone.data.ownerId = this.data.ownerId;
        clone.data.iconUrl = this.data.iconUrl;
        clone.data.name = this.data.name;
        clone.data.description = this.data.description;
        clone.data.key = this.data.key;
        clone.data.tag = this.data.tag;
        clone.data.kind = this.data.kind;
        clone.data.timestamp = this.data.timestamp;
        clone.setTemperature(data.getTemperature());
        clone.setBatteryLevel(data.getBattery());
        clone.data.notes = this.data.notes;
        clone.data.source = this.data.source;
        clone.data.level = this.data.level;

        return clone;
    }

    @Override
    public boolean equals(Object that) {
        boolean retVal = true;

        // Equal only to an object of exactly class Sighting, so subclasses never match. Beyond
        // that, the two data records must be equal by Sighting2.equals, or both be null.
        if (this == that)
            retVal = true;
        else if (that == null)
            retVal = false;
        else if (Sighting.class != that.getClass())
            retVal = false;
        else {
            Sighting other = (Sighting) that;
            if (this.data == null) {
                if (other.data != null)
                    retVal = false;
            } else if (!this.data.equals(other.data))
                retVal = false;
        }

        return retVal;
    }

    @Override
    public int hashCode() {
        // Gives data's hash plus 31, so null data hashes to 31. This stays in line with equals,
        // which also looks only at data.
        int retVal = 0;
        if (this.data == null) {
            retVal = 0;
        } else {
            retVal = this.data.hashCode();
        }
        return retVal + 31;
    }

    @Override
    public String toString() {
        return String.format("Sighting [payload=%s, rssi=%s, service_id=%s, time=%s, timezone=%s, latitude=%s, longitude=%s, accuracy=%s, fix_time=%s, version=%d, sequenceNumber=%d, temperature=%d, batteryLevel=%s, gen4MaskedData=%s, get4PacketVersion=%s]",
                data.identifier,
                data.sequence,
                data.ownerId,
                data.sightedAt,
                data.iconUrl,
                data.name,
                data.description,
                data.key,
                data.tag,
                data.kind,
                data.timestamp,
                data.getTemperature(),
                data.getBattery(),
                data.notes,
                data.source);
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(data.identifier);
        out.writeInt(data.sequence);
        out.writeSerializable(data.sightedAt);
        out.writeString(data.ownerId);
        out.writeString(data.iconUrl);
        out.writeString(data.name);
        out.writeString(data.description);
        out.writeString(data.key);
        out.writeString(data.tag);
        out.writeByte(data.kind);
        out.writeLong(data.timestamp);
        out.writeInt(data.getBattery());
        out.writeInt(data.getTemperature());
        out.writeString(data.notes);
        out.writeString(data.source);
        out.writeByte(data.level);
    }

    /**
     * Android looks up this public static field to rebuild Sighting instances from a Parcel.
     */
    public static final Parcelable.Creator<Sighting> CREATOR = new Parcelable.Creator<Sighting>() {
        @Override
        public Sighting createFromParcel(Parcel in) {
            Sighting sighting = new Sighting();
            sighting.data.identifier = in.readString();
            sighting.data.sequence = in.readInt();
            // readSerializable returns Object, so this cast relies on writeToParcel having put a
            // Date, or null, in this slot.
            sighting.data.sightedAt = (Date) in.readSerializable();
            sighting.data.ownerId = in.readString();
            sighting.data.iconUrl = in.readString();
            sighting.data.name = in.readString();
            sighting.data.description = in.readString();
            sighting.data.key = in.readString();
            sighting.data.tag = in.readString();
            sighting.data.kind = in.readByte();
            sighting.data.timestamp = in.readLong();
            sighting.setBatteryLevel(in.readInt());
            sighting.setTemperature(in.readInt());
            sighting.data.notes = in.readString();
            sighting.data.source = in.readString();
            sighting.data.level = in.readByte();
            return sighting;
        }

        @Override
        public Sighting[] newArray(int size) {
            return new Sighting[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
