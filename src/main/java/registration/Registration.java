/*
 * Holds one device registration as a value object: identifiers, version strings, feature flags,
 * time zone, locale, tags and attributes. The constructor rejects null for the required fields and
 * accepts null for signedString, systemToken and contactKey. equals, hashCode and toString each
 * cover every field in declaration order and handle null references. registrationId is the only
 * field that can be reassigned after construction.
 */
package registration;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class Registration {

    /**
     * The only non-final field; reassigning it changes both equals and hashCode, so an instance
     * whose id changes no longer matches its earlier hash.
     */
    public int registrationId;
    public final String signedString;
    public final String deviceId;
    public final String systemToken;
    public final String sdkVersion;
    public final String appVersion;
    public final boolean dst;
    public final boolean locationEnabled;
    public final boolean proximityEnabled;
    public final String platformVersion;
    public final boolean pushEnabled;
    public final int timeZone;
    public final String contactKey;
    public final String platform;
    public final String hwid;
    public final String appId;
    public final String locale;

    /**
     * tags and attributes keep the references passed in, so later changes to those collections
     * also change equals, hashCode and toString.
     */
    public final Set<String> tags;
    public final Map<String, String> attributes;

    public Registration(int registrationId, String signedString, String deviceId, String systemToken, String sdkVersion, String appVersion, boolean dst, boolean locationEnabled, boolean proximityEnabled, String platformVersion, boolean pushEnabled, int timeZone, String contactKey, String platform, String hwid, String appId, String locale, Set<String> tags, Map<String, String> attributes) {
        // Checks run in declaration order and stop at the first null, naming that field in the
        // exception message; signedString, systemToken and contactKey are not checked and may be
        // null.
        if (deviceId == null)
            throw new NullPointerException("deviceId");
        else if (sdkVersion == null)
            throw new NullPointerException("sdkVersion");
        else if (appVersion == null)
            throw new NullPointerException("appVersion");
        else if (platformVersion == null)
            throw new NullPointerException("platformVersion");
        else if (platform == null)
            throw new NullPointerException("platform");
        else if (hwid == null)
            throw new NullPointerException("hwid");
        else if (appId == null)
            throw new NullPointerException("appId");
        else if (locale == null)
            throw new NullPointerException("locale");
        else if (tags == null)
            throw new NullPointerException("tags");
        else if (attributes == null)
            throw new NullPointerException("attributes");
        else {
            this.registrationId = registrationId;
            this.signedString = signedString;
            this.deviceId = deviceId;
            this.systemToken = systemToken;
            this.sdkVersion = sdkVersion;
            this.appVersion = appVersion;
            this.dst = dst;
            this.locationEnabled = locationEnabled;
            this.proximityEnabled = proximityEnabled;
            this.platformVersion = platformVersion;
            this.pushEnabled = pushEnabled;
            this.timeZone = timeZone;
            this.contactKey = contactKey;
            this.platform = platform;
            this.hwid = hwid;
            this.appId = appId;
            this.locale = locale;
            this.tags = tags;
            this.attributes = attributes;
        }
    }

    /**
     * Compares fields one by one and returns false at the first difference; Intrinsics.areEqual is
     * the Kotlin runtime's null-safe equality, so two nulls count as equal and a null never
     * matches a non-null value.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        else if (!(other instanceof Registration))
            return false;
        else {
            Registration r = (Registration)other;
            // Primitive fields compare with != directly; only references go through areEqual.
            if (this.registrationId != r.registrationId)
                return false;
            else if (!Intrinsics.areEqual(this.signedString, r.signedString))
                return false;
            else if (!Intrinsics.areEqual(this.deviceId, r.deviceId))
                return false;
            else if (!Intrinsics.areEqual(this.systemToken, r.systemToken))
                return false;
            else if (!Intrinsics.areEqual(this.sdkVersion, r.sdkVersion))
                return false;
            else if (!Intrinsics.areEqual(this.appVersion, r.appVersion))
                return false;
            else if (this.dst != r.dst)
                return false;
            else if (this.locationEnabled != r.locationEnabled)
                return false;
            else if (this.proximityEnabled != r.proximityEnabled)
                return false;
            else if (!Intrinsics.areEqual(this.platformVersion, r.platformVersion))
                return false;
            else if (this.pushEnabled != r.pushEnabled)
                return false;
            else if (this.timeZone != r.timeZone)
                return false;
            else if (!Intrinsics.areEqual(this.contactKey, r.contactKey))
                return false;
            else if (!Intrinsics.areEqual(this.platform, r.platform))
                return false;
            else if (!Intrinsics.areEqual(this.hwid, r.hwid))
                return false;
            else if (!Intrinsics.areEqual(this.appId, r.appId))
                return false;
            else if (!Intrinsics.areEqual(this.locale, r.locale))
                return false;
            else if (!Intrinsics.areEqual(this.tags, r.tags))
                return false;
            else return Intrinsics.areEqual(this.attributes, r.attributes);
        }
    }

    @Override
    public int hashCode() {
        // Folds every field in equals order with multiplier 31, starting from registrationId * 31;
        // null references add 0, booleans add 1 or 0, and int overflow wraps. Example: if every
        // term is zero except registrationId 1, the result is 31 to the 18th power, wrapped to 32
        // bits.
        int result = this.registrationId * 31;
        result = (result + (this.signedString != null ? this.signedString.hashCode() : 0)) * 31;
        result = (result + (this.deviceId != null ? this.deviceId.hashCode() : 0)) * 31;
        result = (result + (this.systemToken != null ? this.systemToken.hashCode() : 0)) * 31;
        result = (result + (this.sdkVersion != null ? this.sdkVersion.hashCode() : 0)) * 31;
        result = (result + (this.appVersion != null ? this.appVersion.hashCode() : 0)) * 31;
        result = (result + (this.dst ? 1 : 0)) * 31;
        result = (result + (this.locationEnabled ? 1 : 0)) * 31;
        result = (result + (this.proximityEnabled ? 1 : 0)) * 31;
        result = (result + (this.platformVersion != null ? this.platformVersion.hashCode() : 0)) * 31;
        // pushEnabled and timeZone are folded in one step: the boolean term is multiplied by 31,
        // timeZone is added, and the sum is multiplied by 31 again, the same pattern as the other
        // lines.
        result = ((result + (this.pushEnabled ? 1 : 0)) * 31 + this.timeZone) * 31;
        result = (result + (this.contactKey != null ? this.contactKey.hashCode() : 0)) * 31;
        result = (result + (this.platform != null ? this.platform.hashCode() : 0)) * 31;
        result = (result + (this.hwid != null ? this.hwid.hashCode() : 0)) * 31;
        result = (result + (this.appId != null ? this.appId.hashCode() : 0)) * 31;
        result = (result + (this.locale != null ? this.locale.hashCode() : 0)) * 31;
        result = (result + (this.tags != null ? this.tags.hashCode() : 0)) * 31;
        // The last field is added without a trailing multiply.
        return result + (this.attributes != null ? this.attributes.hashCode() : 0);
    }

    /**
     * Lists every field as name=value in declaration order, with registrationId labelled id; null
     * references print as "null", and tags and attributes print through their own toString.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Registration(id=");
        builder.append(this.registrationId);
        builder.append(", signedString=");
        builder.append(this.signedString);
        builder.append(", deviceId=");
        builder.append(this.deviceId);
        builder.append(", systemToken=");
        builder.append(this.systemToken);
        builder.append(", sdkVersion=");
        builder.append(this.sdkVersion);
        builder.append(", appVersion=");
        builder.append(this.appVersion);
        builder.append(", dst=");
        builder.append(this.dst);
        builder.append(", locationEnabled=");
        builder.append(this.locationEnabled);
        builder.append(", proximityEnabled=");
        builder.append(this.proximityEnabled);
        builder.append(", platformVersion=");
        builder.append(this.platformVersion);
        builder.append(", pushEnabled=");
        builder.append(this.pushEnabled);
        builder.append(", timeZone=");
        builder.append(this.timeZone);
        builder.append(", contactKey=");
        builder.append(this.contactKey);
        builder.append(", platform=");
        builder.append(this.platform);
        builder.append(", hwid=");
        builder.append(this.hwid);
        builder.append(", appId=");
        builder.append(this.appId);
        builder.append(", locale=");
        builder.append(this.locale);
        builder.append(", tags=");
        builder.append(this.tags);
        builder.append(", attributes=");
        builder.append(this.attributes);
        builder.append(')');
        return builder.toString();
    }
}
