// Stands in for the Salesforce Marketing Cloud SDK's NotificationMessage (com.salesforce.marketingcloud.notifications; no registry serves that SDK): a push message as NotificationMessageFactory parses it, with the fields the app reads.
package com.salesforce.marketingcloud.notifications;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class NotificationMessage {
    /** The payload keys the SDK parses into fields; the rest are custom keys. */
    public static final Set<String> y = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "_m", "_r", "_x", "_od", "_sid", "sound", "title", "subtitle", "alert", "_mediaUrl", "_mediaAlt")));

    public enum Sound { NONE, DEFAULT, CUSTOM }

    public enum Trigger { PUSH, GEOFENCE, BEACON }

    public enum Type { CLOUD_PAGE, OPEN_DIRECT, OTHER }

    public final String id;
    public final String requestId;
    public final String regionId;
    public final String alert;
    public final Sound sound;
    public final String soundName;
    /** Its title. */
    public final String n;
    /** Its subtitle. */
    public final String o;
    public final Type type;
    public final Trigger trigger;
    /** The message's url (the cloud page or open-direct url), or null. */
    public final String r;
    public final String mediaUrl;
    public final String mediaAltText;
    public final Map<String, String> customKeys;
    public final String custom;
    public final Map<String, String> payload;
    public final int notificationId;

    /** The last argument marks the arguments given at their defaults (null or 0 here, so they are kept as passed). */
    public NotificationMessage(String id, String requestId, String regionId, String alert, Sound sound, String soundName,
                               String title, String subtitle, Type type, Trigger trigger, String url, String mediaUrl,
                               String mediaAltText, Map<String, String> customKeys, String custom, Map<String, String> payload,
                               int notificationId, int defaults) {
        this.id = id;
        this.requestId = requestId;
        this.regionId = regionId;
        this.alert = alert;
        this.sound = sound;
        this.soundName = soundName;
        this.n = title;
        this.o = subtitle;
        this.type = type;
        this.trigger = trigger;
        this.r = url;
        this.mediaUrl = mediaUrl;
        this.mediaAltText = mediaAltText;
        this.customKeys = customKeys;
        this.custom = custom;
        this.payload = payload;
        this.notificationId = notificationId;
    }
}
