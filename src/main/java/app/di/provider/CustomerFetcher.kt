package app.di.provider

import app.account.UserSession
import app.api.requests.RequestFactory
import app.api.requests.FenlatiaApi as ShopApi
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.NinjaException
import nl.komponents.kovenant.Promise

internal class CustomerFetcher(
    private val shopApi: ShopApi,
    private val requestBuilder: RequestFactory,
    private val sessionManagerDao: UserSession
) : () -> Promise<CustomerResponse, NinjaException> {
    /**
     * The stored email and password are read when invoked, not at construction, so the request
     * always reflects the current session.
     */
    override fun invoke(): nl.komponents.kovenant.Promise<CustomerResponse, NinjaException> {
        return shopApi.load(requestBuilder.createLoginRequest(sessionManagerDao.getEmail(),sessionManagerDao.getPassword()))
    }
}
