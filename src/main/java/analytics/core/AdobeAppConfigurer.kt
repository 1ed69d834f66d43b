package analytics.core

import com.adobe.marketing.mobile.AdobeCallback
import com.adobe.marketing.mobile.Event
import com.adobe.marketing.mobile.EventData
import com.adobe.marketing.mobile.EventSource
import com.adobe.marketing.mobile.EventType
import com.adobe.marketing.mobile.Log
import com.adobe.marketing.mobile.MobileCore
import com.adobe.marketing.mobile.StringUtils

/**
 * Runs only the final branch when MobileCore.a_4 is set and StringUtils.a rejects the app ID;
 * otherwise it logs and returns without sending anything.
 */
object AdobeAppConfigurer: AdobeCallback<Any> {
    override fun a(data: Any?) {
        val core = MobileCore.a_4
        if (core == null) {
            Log.a("MobileCore", "Failed to set Adobe App ID (%s)", "Context must be set before calling SDK methods")
        } else if (StringUtils.a("YOUR_ADOBE_LAUNCH_APP_ID")) {
            Log.d("Configuration", "Unable to configure with null or empty AppID")
        } else {
            val data = EventData()
            // The app ID is sent under the config.appId key.
            data.m("config.appId", "YOUR_ADOBE_LAUNCH_APP_ID")
            val builder = Event.Builder("Configure with AppID", EventType.g, EventSource.f)
            builder.c()
            builder.a.g = data
            val event = builder.a()
            core.b.h(event)
        }
    }
}
