package testing

import org.robolectric.RuntimeEnvironment
import sdk.core.InitRunnable
import sdk.core.MarketingCloudConfig
import sdk.core.app.SdkConfig
import sdk.core.e

/** Tests of the proximity parts, which the marketing-cloud SDK's init starts when proximity is on. */
abstract class ProximityTest : AppTest() {

    /** The marketing-cloud SDK's init, with the config FenlatiaApp passes but proximity turned on. */
    protected fun startProximity(): SdkConfig {
        await { e.g() }
        val c = e.u.a as MarketingCloudConfig
        InitRunnable(RuntimeEnvironment.getApplication(), MarketingCloudConfig(c.applicationId, c.accessToken, c.senderId,
            c.marketingCloudServerUrl, c.mid, c.analyticsEnabled, c.geofencingEnabled, c.inboxEnabled, c.piAnalyticsEnabled, true,
            false, false, false, c.notificationCustomizationOptions, null, c.appPackageName, c.appVersionName,
            c.predictiveIntelligenceServerUrl), null).run()
        return SdkConfig.getInstance()
    }
}
