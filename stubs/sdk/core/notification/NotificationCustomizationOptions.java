// Stands in for the Salesforce Marketing Cloud SDK's NotificationCustomizationOptions (shrunk name n.s.a.s.a; no registry serves that SDK): how the SDK would build its push notifications.
package sdk.core.notification;

import n.s.a.s.b;

public final class NotificationCustomizationOptions {
    public final int smallIconResId;
    public final Object launchIntentProvider;
    public final Object channelIdProvider;
    public final b.a notificationBuilder;

    public NotificationCustomizationOptions(int smallIconResId, Object launchIntentProvider, Object channelIdProvider, b.a notificationBuilder) {
        this.smallIconResId = smallIconResId;
        this.launchIntentProvider = launchIntentProvider;
        this.channelIdProvider = channelIdProvider;
        this.notificationBuilder = notificationBuilder;
    }
}
