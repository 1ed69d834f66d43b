// Stands in for the proximity (Gimbal) SDK's sighting record, missing from the tree: the fields a beacon
// sighting carries (its texts, signal sequence and time; a Gimbal beacon's payload id, service id, source,
// notes, battery and temperature), equal when its texts, sequence and time are.
package app.sighting.manager;

import java.util.Date;
import java.util.Objects;

public class Sighting2 {
    public String name;
    public String description;
    public String key;
    public String tag;
    public String iconUrl;
    public Integer sequence;
    public Date sightedAt;
    public String sightingId;
    public String identifier;
    public String ownerId;
    public byte kind;
    public long timestamp;
    public String notes;
    public String source;
    public byte level;
    public Long counter;
    public byte status;
    public int batteryLevel;
    public int temperature;

    public int getBattery() {
        return batteryLevel;
    }

    public int getTemperature() {
        return temperature;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Sighting2 that = (Sighting2) o;
        return Objects.equals(name, that.name) && Objects.equals(description, that.description)
                && Objects.equals(key, that.key) && Objects.equals(tag, that.tag)
                && Objects.equals(iconUrl, that.iconUrl) && Objects.equals(sequence, that.sequence)
                && Objects.equals(sightedAt, that.sightedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, description, key, tag, iconUrl, sequence, sightedAt);
    }
}
