package app.di.provider

import app.account.UserSession
import app.api.requests.RequestFactory
import app.api.requests.ShopApi
import com.fenlatia.android.api.models.GuestTokenResponse
import com.fenlatia.android.api.models.NinjaException
import nl.komponents.kovenant.Promise

internal class GuestTokenFetcher (
    private val shopApi: ShopApi,
    private val requestBuilder: RequestFactory,
    val sessionManagerDao: UserSession
): () -> Promise<GuestTokenResponse,NinjaException>
{
    /**
     * A successful response is stored through GuestTokenSaver. The promise from load is still what
     * gets returned to the caller.
     */
    override fun invoke(): Promise<GuestTokenResponse,NinjaException>{
        return shopApi.load(requestBuilder.createGuestTokenRequest(sessionManagerDao.getAuthCartRequest()))
            .success(GuestTokenSaver(guestTokenFetcher = this))
    }
}
