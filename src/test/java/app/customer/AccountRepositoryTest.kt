package app.customer

import com.fenlatia.android.api.models.NinjaException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.AppTest

@RunWith(RobolectricTestRunner::class)
class AccountRepositoryTest : AppTest() {

    private val accounts get() = component.accountRepositoryProvider.get()
    private val session get() = component.requestHandlerProvider.get()

    @Test
    fun guestTokenThenSignIn() {
        val guest = accounts.guestLogin().result()
        assertTrue(guest.id.isNotEmpty())

        val customer = accounts.login(EMAIL, PASSWORD).result()
        assertEquals(EMAIL, customer.email)
        assertTrue(session.getAuthToken().startsWith("Bearer "))
    }

    @Test
    fun unknownEmailAndWrongPasswordComeBackAsFaultBodies() {
        val unknown = runCatching { accounts.checkCustomerExists("nobody@fenlatia.example").result() }
        assertEquals("404", (unknown.exceptionOrNull() as NinjaException).code)

        val wrong = runCatching { accounts.login(EMAIL, "wrong").result() }
        assertEquals("401", (wrong.exceptionOrNull() as NinjaException).code)
    }

    @Test
    fun anExpiredTokenIsRenewedWithTheStoredCredentials() {
        val customer = accounts.login(EMAIL, PASSWORD).result()
        val before = session.getAuthToken()
        backend.expireTokens()

        val again = component.apiServiceProvider.get().fetchCustomer(customer.id, true).result()

        assertEquals(customer.id, again.id)
        assertTrue(session.getAuthToken() != before)
    }
}
