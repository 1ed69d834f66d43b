package app.api.requests.network

import com.fenlatia.android.networking.Authentication
import java.util.concurrent.atomic.AtomicBoolean
import nl.komponents.kovenant.Promise
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * Answers a 401 on a Ninja call: a signed-in user signs in again with the stored credentials
 * (reauthenticate, blocking), a guest gets a new guest token; the call is then retried once with
 * the new token. Any other call, a second 401, no connection, a failed refresh or an unchanged
 * token gives up (null). The arguments come by position from AuthenticatorFactory; createCart and
 * hasCart are not needed here, since the guest token request already carries the saved cart.
 */
class AuthorizationAuthenticator(
    private val currentToken: () -> String,
    private val refreshGuestToken: () -> Promise<*, Exception>,
    private val isSignedIn: () -> Boolean,
    private val isConnected: () -> Boolean,
    private val createCart: (String) -> Promise<*, Exception>,
    private val hasCart: () -> Boolean,
    private val reauthenticate: () -> Unit
) : Authenticator {

    private val renewing = AtomicBoolean(false)

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request()
        if (request.header(Authentication.AuthType.requestRequiresAuth) != Authentication.AuthType.Ninja.customHeaderValue) return null
        if (response.priorResponse() != null || !isConnected()) return null

        val failedToken = request.header(AUTHORIZATION)
        // A call whose token another call has already renewed is retried with the new one. One call
        // renews at a time and the others give up instead of waiting: a waiting call keeps its place
        // among the calls OkHttp runs to the host at once, and the renewal needs one.
        if (currentToken().let { it.isEmpty() || it == failedToken }) {
            if (!renewing.compareAndSet(false, true)) return null
            try {
                if (isSignedIn()) reauthenticate() else refreshGuestToken().get()
            } catch (e: Exception) {
                return null
            } finally {
                renewing.set(false)
            }
        }
        val token = currentToken()
        if (token.isEmpty() || token == failedToken) return null
        return request.newBuilder().header(AUTHORIZATION, token).build()
    }

    companion object {
        const val AUTHORIZATION = "Authorization"
    }
}
