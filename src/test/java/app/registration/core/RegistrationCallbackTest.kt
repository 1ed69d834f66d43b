/*
 * Tests device registration end to end. Each test starts proximity, sets an API key on the session
 * and waits. It then compares the session's registration properties and the preferences behind its
 * backend with the devices the test backend recorded for that key. A blank key is checked the
 * other way round: after the RegistrationManager log line appears, there is no login, no stored
 * credentials and no device.
 */
package app.registration.core

import app.storage2.PersistenceBackendImpl
import com.gimbal.internal.protocol.RegistrationProperties
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import sdk.core.app.SdkConfig
import sdk.core.internal.rest.client.ServerInfo
import testing.ProximityTest

/** A stored API key registers the device with the proximity server, which keeps its answer. */
@RunWith(RobolectricTestRunner::class)
class RegistrationCallbackTest : ProximityTest() {

    /**
     * The cast throws ClassCastException if the session's backend is another implementation; a
     * missing key reads as null.
     */
    private fun stored(sdk: SdkConfig, key: String) =
        (sdk.session.backend as PersistenceBackendImpl).preferences.getString(key, null)

    @Test
    fun aStoredApiKeyRegistersTheDeviceAndKeepsTheServersAnswer() {
        val sdk = startProximity()
        sdk.session.setApiKey("reg-key-1")
        await { sdk.session.isLoggedIn && stored(sdk, "Authentication_Properties") != null }
        val device = backend.proximity.devices("reg-key-1").single()
        val properties = sdk.session.registrationProperties
        assertEquals(RegistrationProperties.RegistrationState.Registered, properties.a)
        assertEquals(device.userId, properties.userId)
        // The server names no preferred identifier: the identifier stands in.
        assertEquals(device.userId, properties.o)
        // The stored credentials are Gson JSON that parses into ServerInfo.
        val credentials = Gson().fromJson(stored(sdk, "Authentication_Properties"), ServerInfo::class.java)
        assertEquals(device.username, credentials.username)
        assertEquals(device.password, credentials.password)
    }

    @Test
    fun aBlankApiKeyIsRefusedAndNothingIsStored() {
        val sdk = startProximity()
        sdk.session.setApiKey(" ")
        await { ShadowLog.getLogsForTag("RegistrationManager").any { it.msg.startsWith("setApiKey failed") } }
        assertFalse(sdk.session.isLoggedIn)
        assertNull(stored(sdk, "Authentication_Properties"))
        assertTrue(backend.proximity.devices(" ").isEmpty())
    }
}
