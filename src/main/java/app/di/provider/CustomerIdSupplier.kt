package app.di.provider

import app.account.UserSession

/**
 * Reads the customer id from the session on every call rather than caching it.
 */
internal class CustomerIdSupplier(private val sessionManagerDao: UserSession) :
    () -> String {
    override fun invoke():String
    {
       return sessionManagerDao.getCustomerId()
    }
}
