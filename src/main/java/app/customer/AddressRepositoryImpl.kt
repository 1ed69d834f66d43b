/*
 * Supplies the session bridge by sending one SessionBridgeRequest built from the request factory's
 * config; the returned promise resolves or rejects with the api's own result.
 */
package app.customer

import app.api.requests.FenlatiaApi
import app.api.requests.RequestFactory
import app.api.requests.SessionBridgeRequest
import com.fenlatia.android.api.models.SessionBridge
import nl.komponents.kovenant.Promise

class AddressRepositoryImpl(
    private val api: FenlatiaApi,
    private val session: RequestFactory
) : AddressRepository {

    /**
     * Nothing is cached: each call asks for fresh cookies.
     */
    override fun getSessionBridge(): Promise<SessionBridge, Exception> =
        api.load(SessionBridgeRequest(session.config))
}
