/*
 * Checks that a stored push registration reaches the backend's device record once push opt-in is
 * on and an API key is set. It also checks that without a stored token the push-token job declines
 * to run. Each test starts the SDK through ProximityTest and polls the backend with await.
 */
package n.k.h.push

import app.storage2.PersistenceBackendImpl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sdk.core.internal.model.PushRegistration
import testing.ProximityTest

/** The push-token job and the advertising id of the proximity SDK. */
@RunWith(RobolectricTestRunner::class)
class PushTokenJobTest : ProximityTest() {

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
        // info starts as a non-null marker, so assertNull passes only if the reader thread ran and
        // assigned null to it.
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
