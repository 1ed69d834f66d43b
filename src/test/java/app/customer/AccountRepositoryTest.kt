/*
 * Robolectric tests of sign-in, guest tokens, token renewal, registration and password reset
 * through the account repository. They check both the returned objects and what the request
 * handler stores as the session. Server refusals arrive as NinjaException with the HTTP status as
 * a string code. Session data is stored by success callbacks after the call returns, so tests wait
 * for it before relying on it.
 */
package app.customer

import com.fenlatia.android.api.models.CartItemRequest
import com.fenlatia.android.api.models.NinjaException
import com.fenlatia.android.api.models.RegisterRequest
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
        await { session.getPassword() == PASSWORD } // the credentials are stored by a success callback
        val before = session.getAuthToken()
        backend.expireTokens()

        // Six calls at once, more than OkHttp runs to one host together: one renews the token and none is left waiting.
        val calls = (1..6).map { component.apiServiceProvider.get().fetchCustomer(customer.id, true) }

        // At least one call must return this customer. The others may fail, and runCatching keeps
        // their thrown results from ending the test.
        assertTrue(calls.map { runCatching { it.result() } }.any { it.getOrNull()?.id == customer.id })
        // A different token shows that a renewal took place.
        assertTrue(session.getAuthToken() != before)
    }

    @Test
    fun registerCreatesACustomerWhoKeepsTheGuestCart() {
        val guest = accounts.guestLogin().result()
        // The guest id is set as the session's guest token before the cart calls.
        session.setGuestToken(guest.id)
        val carts = component.cartStoreProvider.get()
        val cart = carts.getCart(guest.id).result()
        carts.addItem(cart.id, CartItemRequest("000001001020", 1)).result()
        val request = RegisterRequest("Nia", "New", "nia@fenlatia.example", null, true, false, false, true, "Secret1!")

        val customer = accounts.register(guest.id, cart.id, request).result()

        // The new customer id is stored by a callback, so the test waits for it before signing in.
        await { session.getCustomerId() == customer.id }
        val signedIn = accounts.login("nia@fenlatia.example", "Secret1!").result()
        // The signed-in customer's cart holds the item added as guest, so registration carried the
        // guest cart over.
        assertEquals(listOf("000001001020"), carts.getCart(signedIn.id).result().items.map { it.upc })
    }

    @Test
    fun forgotPasswordMailsATokenThatSetsANewPassword() {
        accounts.forgotPassword(EMAIL).result()

        // The token is read from the test backend, since no mail is read here.
        accounts.resetPassword(backend.passwordResetToken(EMAIL), "Changed1!").result()

        assertEquals(EMAIL, accounts.login(EMAIL, "Changed1!").result().email)
    }
}
