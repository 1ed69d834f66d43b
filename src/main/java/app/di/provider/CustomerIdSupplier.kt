package app.di.provider

import app.account.UserSession

/**
 * Reads the token a Ninja call is sent with (auth token, else guest token) on every call
 * rather than caching it; AuthenticatorFactory hands it to the authenticator as the current token.
 */
internal class CustomerIdSupplier(private val sessionManagerDao: UserSession) :
    () -> String {
    override fun invoke():String
    {
       return SessionManager.currentToken(sessionManagerDao)
    }
}
