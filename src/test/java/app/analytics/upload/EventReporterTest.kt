package app.analytics.upload

import app.analytics.event.ClientEvent
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.core.InitRunnable
import sdk.core.MarketingCloudConfig
import sdk.core.app.SdkConfig
import sdk.core.e
import testing.AppTest

/** Issue 19 job 5: client events the proximity SDK logs are uploaded to the server's analytics endpoint. */
@RunWith(RobolectricTestRunner::class)
class EventReporterTest : AppTest() {

    /** The marketing-cloud SDK's init, with the config FenlatiaApp passes but proximity turned on. */
    private fun startProximity(): SdkConfig {
        await { e.g() }
        val c = e.u.a as MarketingCloudConfig
        InitRunnable(RuntimeEnvironment.getApplication(), MarketingCloudConfig(c.applicationId, c.accessToken, c.senderId,
            c.marketingCloudServerUrl, c.mid, c.analyticsEnabled, c.geofencingEnabled, c.inboxEnabled, c.piAnalyticsEnabled, true,
            false, false, false, c.notificationCustomizationOptions, null, c.appPackageName, c.appVersionName,
            c.predictiveIntelligenceServerUrl), null).run()
        return SdkConfig.getInstance()
    }

    @Test
    fun aReportedEventIsUploadedWithTheDevicesUser() {
        val sdk = startProximity()
        sdk.session.setApiKey("prox-key-5")
        await { sdk.session.isLoggedIn }
        sdk.eventReporter.report(ClientEvent().apply { type = "ARRIVE_EVENT" })
        val userId = sdk.session.registrationProperties.userId
        await {
            backend.proximity.clientEvents.any {
                it["type"].asString == "ARRIVE_EVENT" && it["userId"].asString == userId &&
                    it["attributes"].asJsonObject["IDENTIFIER"].asString == RuntimeEnvironment.getApplication().packageName
            }
        }
        await { sdk.eventReporter.fileStore.listFileNames().isEmpty() }
    }

    @Test
    fun anEventBeforeRegistrationIsNotLogged() {
        val sdk = startProximity()
        sdk.eventReporter.report(ClientEvent().apply { type = "ARRIVE_EVENT" })
        assertFalse(sdk.eventReporter.fileStore.getFile(sdk.eventReporter.fileStore.fileName).exists())
    }
}
