/*
 * Identifies an iBeacon by uuid, major and minor, plus a key derived from those three values.
 */
package app.sighting.model;

public class ResolveIBeaconRequest {
    public String uuid;
    public Integer major;
    public Integer minor;

    public String cacheKey;

    public String getCacheKey() {
        // Built once as uuid-major-minor, for example "A-1-2", with any null shown as "null".
        // Later changes to the three fields do not rebuild the key.
        if (this.cacheKey == null)
            cacheKey = new StringBuilder().append(uuid).append("-")
                    .append(major).append("-").append(minor).toString();
        return cacheKey;
    }

    @Override
    public String toString() {
        return new StringBuilder().append("ResolveIBeaconRequest [uuid=")
                .append(this.uuid).append(", minor=")
                .append(this.minor).append(", major=")
                .append(this.major).append("]").toString();
    }
}
