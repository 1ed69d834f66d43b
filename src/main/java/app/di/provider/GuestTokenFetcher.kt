package app.di.provider

import app.account.UserSession
import app.api.requests.RequestFactory
import app.api.requests.FenlatiaApi as ShopApi
import com.fenlatia.android.api.models.GuestTokenResponse
import com.fenlatia.android.api.models.NinjaException
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.then

internal class GuestTokenFetcher (
    private val shopApi: ShopApi,
    private val requestBuilder: RequestFactory,
    val sessionManagerDao: UserSession
): () -> Promise<GuestTokenResponse,Exception>
{
    /**
     * A successful response is stored through GuestTokenSaver before the returned promise resolves,
     * so a caller waiting on it (the authenticator) reads the new token.
     */
    override fun invoke(): Promise<GuestTokenResponse,Exception>{
        return shopApi.load(requestBuilder.createGuestTokenRequest(sessionManagerDao.getAuthCartRequest()))
            .then { GuestTokenSaver(guestTokenFetcher = this)(it); it }
    }
}
