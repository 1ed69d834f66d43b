/*
 * Works as a callback that builds a configuration request event holding the app ID under
 * config.appId and hands it to the core's event hub, so the configuration is requested only
 * through this event.
 */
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
 * Runs only the final branch when MobileCore.core is set and StringUtils.isNullOrEmpty is false for the app ID;
 * otherwise it logs and returns without sending anything.
 */
object AdobeAppConfigurer: AdobeCallback<Any> {
    override fun call(data: Any?) {
        val core = MobileCore.core
        if (core == null) {
            Log.error("MobileCore", "Failed to set Adobe App ID (%s)", "Context must be set before calling SDK methods")
        } else if (StringUtils.isNullOrEmpty("YOUR_ADOBE_LAUNCH_APP_ID")) {
            Log.trace("Configuration", "Unable to configure with null or empty AppID")
        } else {
            // This local EventData shadows the callback's own data parameter inside this branch.
            val data = EventData()
            data.putString("config.appId", "YOUR_ADOBE_LAUNCH_APP_ID")
            val builder = Event.Builder("Configure with AppID", EventType.CONFIGURATION, EventSource.REQUEST_CONTENT)
            builder.throwIfAlreadyBuilt()
            builder.event.data = data
            val event = builder.build()
            // The hub comes from the same core instance checked for null above, so dispatch cannot
            // reach a missing core.
            core.eventHub.dispatch(event)
        }
    }
}
