package com.fenlatia.android.analytics.adobe

/**
 * Channels an app launch can come from. text is the spelling sent to Adobe; LaunchActivity
 * matches incoming channel names against it ignoring case.
 */
enum class Channel(val text: String) {
    PushNotification("Push Notification"),
    SMS("SMS"),
    Email("Email")
}
