/*
 * Holds the SDK configuration as a value object. The constructor stores eighteen arguments in
 * final fields, and equals, hashCode and toString each cover all eighteen in declaration order, so
 * two configs made from the same argument values compare equal and hash alike. The nested Builder
 * holds only mutable defaults and a compiled UUID pattern.
 */
package sdk.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import sdk.core.notification.NotificationCustomizationOptions;

public final class MarketingCloudConfig {
    /**
     * Every field is final and assigned only in the constructor, so a config never changes after
     * it is created. Adding a field means updating the constructor, equals, hashCode and toString
     * together, or equal configs could hash differently.
     */
    public final String applicationId;
    public final String accessToken;
    public final String senderId;
    public final String marketingCloudServerUrl;
    public final String mid;
    public final boolean analyticsEnabled;
    public final boolean geofencingEnabled;
    public final boolean inboxEnabled;
    public final boolean piAnalyticsEnabled;
    public final boolean proximityEnabled;
    public final boolean markMessageReadOnInboxNotificationOpen;
    public final boolean delayRegistrationUntilContactKeyIsSet;
    public final boolean useLegacyPiIdentifier;
    public final NotificationCustomizationOptions notificationCustomizationOptions;
    public final UrlHandler urlHandler;
    public final String appPackageName;
    public final String appVersionName;
    public final String predictiveIntelligenceServerUrl;

    /**
     * Fields are public and mutable with their own defaults. The inbox-open read marking and the
     * legacy PI identifier start true, the other booleans start false, and the strings start null,
     * except the PI server url, which starts non-null.
     */
    public static final class Builder {
        /**
         * Static and compiled once when the class loads, then shared by every Builder.
         */
        public static final Regex uuidPattern;
        public String accessToken;
        public String applicationId;
        public String senderId;
        public String marketingCloudServerUrl;
        public String mid;
        public boolean analyticsEnabled;
        public String predictiveIntelligenceServerUrl = "";
        public boolean geofencingEnabled;
        public boolean inboxEnabled;
        public boolean piAnalyticsEnabled;
        public boolean proximityEnabled;
        public NotificationCustomizationOptions notificationCustomizationOptions;
        public boolean markMessageReadOnInboxNotificationOpen = true;
        public boolean useLegacyPiIdentifier = true;

        static {
            // Matches the 8-4-4-4-12 hex layout of a version 4 UUID. The third group must start
            // with 4 and the fourth with 8, 9, a or b, in either case. Every other hex digit must
            // be lower case, so f47ac10b-58cc-4372-a567-0e02b2c3d479 matches while the same text
            // in upper case does not.
            uuidPattern = new Regex("[0-9a-f]{8}-[a-f0-9]{4}-4[a-f0-9]{3}-[89aAbB][a-f0-9]{3}-[a-f0-9]{12}");
        }
    }

    /**
     * Stores each argument as given, with no validation or null checks. The order of the
     * assignments does not matter, because nothing reads the fields during construction.
     */
    public MarketingCloudConfig(String applicationId, String accessToken, String senderId, String marketingCloudServerUrl, String mid, boolean analyticsEnabled, boolean geofencingEnabled, boolean inboxEnabled, boolean piAnalyticsEnabled, boolean proximityEnabled, boolean markMessageReadOnInboxNotificationOpen, boolean delayRegistrationUntilContactKeyIsSet, boolean useLegacyPiIdentifier, NotificationCustomizationOptions notificationCustomizationOptions, UrlHandler urlHandler, String appPackageName, String appVersionName, String predictiveIntelligenceServerUrl) {
        this.predictiveIntelligenceServerUrl = predictiveIntelligenceServerUrl;
        this.applicationId = applicationId;
        this.accessToken = accessToken;
        this.senderId = senderId;
        this.marketingCloudServerUrl = marketingCloudServerUrl;
        this.mid = mid;
        this.analyticsEnabled = analyticsEnabled;
        this.geofencingEnabled = geofencingEnabled;
        this.inboxEnabled = inboxEnabled;
        this.piAnalyticsEnabled = piAnalyticsEnabled;
        this.proximityEnabled = proximityEnabled;
        this.markMessageReadOnInboxNotificationOpen = markMessageReadOnInboxNotificationOpen;
        this.delayRegistrationUntilContactKeyIsSet = delayRegistrationUntilContactKeyIsSet;
        this.useLegacyPiIdentifier = useLegacyPiIdentifier;
        this.notificationCustomizationOptions = notificationCustomizationOptions;
        this.urlHandler = urlHandler;
        this.appPackageName = appPackageName;
        this.appVersionName = appVersionName;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true at once; otherwise a null or a non-config argument fails
        // the instanceof test and returns false.
        if (this != obj) {
            if (obj instanceof MarketingCloudConfig) {
                MarketingCloudConfig other = (MarketingCloudConfig) obj;
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a
                // null field matches only a null field. Booleans are compared directly, and the
                // chain stops at the first difference.
                if (Intrinsics.areEqual(this.applicationId, other.applicationId) && Intrinsics.areEqual(this.accessToken, other.accessToken) && Intrinsics.areEqual(this.senderId, other.senderId) && Intrinsics.areEqual(this.marketingCloudServerUrl, other.marketingCloudServerUrl) && Intrinsics.areEqual(this.mid, other.mid) && this.analyticsEnabled == other.analyticsEnabled && this.geofencingEnabled == other.geofencingEnabled && this.inboxEnabled == other.inboxEnabled && this.piAnalyticsEnabled == other.piAnalyticsEnabled && this.proximityEnabled == other.proximityEnabled && this.markMessageReadOnInboxNotificationOpen == other.markMessageReadOnInboxNotificationOpen && this.delayRegistrationUntilContactKeyIsSet == other.delayRegistrationUntilContactKeyIsSet && this.useLegacyPiIdentifier == other.useLegacyPiIdentifier && Intrinsics.areEqual(this.notificationCustomizationOptions, other.notificationCustomizationOptions) && Intrinsics.areEqual(this.urlHandler, other.urlHandler) && Intrinsics.areEqual(this.appPackageName, other.appPackageName) && Intrinsics.areEqual(this.appVersionName, other.appVersionName) && Intrinsics.areEqual(this.predictiveIntelligenceServerUrl, other.predictiveIntelligenceServerUrl)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Builds the usual base-31 polynomial over the same fields that equals compares. A null
        // contributes 0 and a boolean contributes 1 or 0, and the int arithmetic wraps on
        // overflow. For example, if every field is null or false except the PI server url, each
        // earlier term is 0 and the result is just that url's hashCode.
        int hashCode = (this.applicationId != null ? this.applicationId.hashCode() : 0) * 31;
        hashCode = (hashCode + (this.accessToken != null ? this.accessToken.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.senderId != null ? this.senderId.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.marketingCloudServerUrl != null ? this.marketingCloudServerUrl.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.mid != null ? this.mid.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.analyticsEnabled ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.geofencingEnabled ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.inboxEnabled ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.piAnalyticsEnabled ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.proximityEnabled ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.markMessageReadOnInboxNotificationOpen ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.delayRegistrationUntilContactKeyIsSet ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.useLegacyPiIdentifier ? 1 : 0)) * 31;
        hashCode = (hashCode + (this.notificationCustomizationOptions != null ? this.notificationCustomizationOptions.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.urlHandler != null ? this.urlHandler.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.appPackageName != null ? this.appPackageName.hashCode() : 0)) * 31;
        hashCode = (hashCode + (this.appVersionName != null ? this.appVersionName.hashCode() : 0)) * 31;
        // The last field is added without a trailing multiply by 31, which keeps the standard
        // shape h = 31 * h + term.
        String str = this.predictiveIntelligenceServerUrl;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints every field as name=value, in the same order as equals, with nulls shown as null.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MarketingCloudConfig(applicationId=");
        stringBuilder.append(this.applicationId);
        stringBuilder.append(", accessToken=");
        stringBuilder.append(this.accessToken);
        stringBuilder.append(", senderId=");
        stringBuilder.append(this.senderId);
        stringBuilder.append(", marketingCloudServerUrl=");
        stringBuilder.append(this.marketingCloudServerUrl);
        stringBuilder.append(", mid=");
        stringBuilder.append(this.mid);
        stringBuilder.append(", analyticsEnabled=");
        stringBuilder.append(this.analyticsEnabled);
        stringBuilder.append(", geofencingEnabled=");
        stringBuilder.append(this.geofencingEnabled);
        stringBuilder.append(", inboxEnabled=");
        stringBuilder.append(this.inboxEnabled);
        stringBuilder.append(", piAnalyticsEnabled=");
        stringBuilder.append(this.piAnalyticsEnabled);
        stringBuilder.append(", proximityEnabled=");
        stringBuilder.append(this.proximityEnabled);
        stringBuilder.append(", markMessageReadOnInboxNotificationOpen=");
        stringBuilder.append(this.markMessageReadOnInboxNotificationOpen);
        stringBuilder.append(", delayRegistrationUntilContactKeyIsSet=");
        stringBuilder.append(this.delayRegistrationUntilContactKeyIsSet);
        stringBuilder.append(", useLegacyPiIdentifier=");
        stringBuilder.append(this.useLegacyPiIdentifier);
        stringBuilder.append(", notificationCustomizationOptions=");
        stringBuilder.append(this.notificationCustomizationOptions);
        stringBuilder.append(", urlHandler=");
        stringBuilder.append(this.urlHandler);
        stringBuilder.append(", appPackageName=");
        stringBuilder.append(this.appPackageName);
        stringBuilder.append(", appVersionName=");
        stringBuilder.append(this.appVersionName);
        stringBuilder.append(", predictiveIntelligenceServerUrl=");
        stringBuilder.append(this.predictiveIntelligenceServerUrl);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
