/*
 * Contract for fetching a RedirectUrlResponse for a given URL as a promise.
 */
package app.customer

import com.fenlatia.android.api.models.RedirectUrlResponse
import nl.komponents.kovenant.Promise

interface RedirectService {
    fun fetchRedirectUrl(url: String): Promise<RedirectUrlResponse, Exception>
}
