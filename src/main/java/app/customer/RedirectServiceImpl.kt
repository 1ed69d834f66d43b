/*
 * Fetches the redirect response by wrapping the URL and the RequestFactory's current config in a
 * RedirectUrlRequest and handing it to the API's load.
 */
package app.customer

import app.api.requests.FenlatiaApi
import app.api.requests.RedirectUrlRequest
import app.api.requests.RequestFactory
import com.fenlatia.android.api.models.RedirectUrlResponse
import nl.komponents.kovenant.Promise

class RedirectServiceImpl(private val api: FenlatiaApi,
                          private val session: RequestFactory): RedirectService {

    override fun fetchRedirectUrl(url: String): Promise<RedirectUrlResponse, Exception> =
            api.load(RedirectUrlRequest(url, session.config))
}
