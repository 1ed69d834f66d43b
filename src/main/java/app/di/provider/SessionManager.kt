package app.di.provider

import android.net.ConnectivityManager
import app.account.UserSession
import app.api.requests.network.CacheStore
import app.customer.ConfigSource
import com.fenlatia.android.networking.Authentication
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reads the RequestRequiresAuth marker of each request and adds the credentials it names:
 * Ninja gets the session's auth token, or the guest token when no one is signed in, as
 * Authorization; Experian gets the configured experianAuthToken as Authorization; None and
 * Afterpay get nothing. The marker header is left on the request.
 */
class SessionManager(
    val connectivityManager: ConnectivityManager,
    val sessionManagerDao: UserSession
) : CacheStore {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val token = when (request.header(Authentication.AuthType.requestRequiresAuth)) {
            Authentication.AuthType.Ninja.customHeaderValue -> currentToken(sessionManagerDao)
            Authentication.AuthType.Experian.customHeaderValue -> ConfigSource.instance.fetchConfig().experianAuthToken
            else -> ""
        }
        if (token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header(AUTHORIZATION, token).build())
    }

    companion object {
        const val AUTHORIZATION = "Authorization"

        /** The token a Ninja call is sent with: the auth token, else the guest token. */
        fun currentToken(session: UserSession): String = session.getAuthToken().ifEmpty { session.getGuestToken() }
    }
}
