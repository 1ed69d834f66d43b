package n.k.h.push

import app.storage2.PersistenceBackendImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import sdk.core.InitRunnable
import sdk.core.MarketingCloudConfig
import sdk.core.app.SdkConfig
import sdk.core.e
import sdk.core.internal.model.PushRegistration
import testing.AppTest

/** Issue 19 job 4: the push-token job and the advertising id of the proximity SDK. */
@RunWith(RobolectricTestRunner::class)
class PushTokenJobTest : AppTest() {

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
    fun theStoredTokenIsSentAfterRegistrationAndTheAdIdIsAbsentWithoutPlayServices() {
        val sdk = startProximity()
        sdk.session.savePushRegistration(PushRegistration().apply { token = "push-token-1" })
        (sdk.session.backend as PersistenceBackendImpl).preferences.edit().putBoolean("Push_Opted_In", true).commit()
        sdk.session.setApiKey("prox-key-4")
        await { backend.proximity.devices("prox-key-4").singleOrNull()?.pushToken == "push-token-1" }
        await { !sdk.session.pushRegistration.needsRefresh() }
        // No Play services here: the provider logs the failure and gives no advertising id.
        var info: Any? = "unset"
        val reader = Thread { info = sdk.adIdProvider.advertisingInfo }
        reader.start()
        reader.join()
        assertNull(info)
    }

    @Test
    fun withoutAStoredTokenTheJobDoesNotRun() {
        val sdk = startProximity()
        sdk.session.setApiKey("prox-key-4b")
        await { sdk.session.isLoggedIn }
        assertFalse(sdk.pushTokenJob.shouldRunJob())
        assertEquals(null, backend.proximity.devices("prox-key-4b").single().pushToken)
    }
}
