package app.di.provider

import app.account.UserSession

internal class TokenSaver(private val sessionManagerDao:UserSession): (String) -> Unit {
    /**
     * Writes the given string through setZipCode.
     */
    override fun invoke(token:String)  {
        sessionManagerDao.setZipCode(token)
    }

}
