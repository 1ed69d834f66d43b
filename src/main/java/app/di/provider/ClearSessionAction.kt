/*
 * Callable that logs the current user out through UserSession.logout.
 */
package app.di.provider

import app.account.UserSession

internal class ClearSessionAction(private val sessionManagerDao:UserSession): () -> Unit {
    override fun invoke()  {
        sessionManagerDao.logout()
    }
}
