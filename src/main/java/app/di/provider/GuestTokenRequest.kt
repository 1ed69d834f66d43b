/*
 * Callable that asks UserSession for a guest token and passes back its promise, whose result may
 * be null.
 */
package app.di.provider

import app.account.UserSession
import com.fenlatia.android.api.models.GuestTokenResponse
import nl.komponents.kovenant.Promise

internal class GuestTokenRequest (
    private val sessionManagerDao: UserSession
) : () -> Promise<GuestTokenResponse?,Exception> {
    override fun invoke(): Promise<GuestTokenResponse?,Exception>{
        return sessionManagerDao.requestGuestToken()
    }
}
