/*
 * Each test starts the SDK with startProximity and reports an ARRIVE_EVENT through its
 * eventReporter. The first test sets an API key and waits for the session to log in. It then
 * expects the backend to get the event with the registered user id and the app's package name as
 * IDENTIFIER, and the reporter's file store to end empty.
 */
package app.analytics.upload

import app.analytics.event.ClientEvent
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testing.ProximityTest

/** Client events the proximity SDK logs are uploaded to the server's analytics endpoint. */
@RunWith(RobolectricTestRunner::class)
class EventReporterTest : ProximityTest() {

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
        // Reported before any login, the event leaves no file behind.
        assertFalse(sdk.eventReporter.fileStore.getFile(sdk.eventReporter.fileStore.fileName).exists())
    }
}
