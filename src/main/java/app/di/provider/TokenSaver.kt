package app.di.provider

import app.account.UserSession

internal class TokenSaver(private val sessionManagerDao:UserSession): (String) -> Unit {
    /**
     * Stores the token a response carried in its Authorization header as the auth token.
     */
    override fun invoke(token:String)  {
        sessionManagerDao.setAuthToken(token)
    }

}
