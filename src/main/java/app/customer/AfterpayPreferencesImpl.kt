package app.customer

import app.account.AfterpayStore
import app.api.requests.AfterpayConfigRequest
import app.api.requests.FenlatiaApi
import app.api.requests.RequestFactory
import com.fenlatia.android.api.models.AfterpayConfig
import com.fenlatia.android.api.models.AfterpayConfigResponse
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.task

/**
 * Keeps the Afterpay config in afterpayStore for a day (AfterpayConfig.from sets the expiration)
 * and loads it again once it has expired.
 */
class AfterpayPreferencesImpl(
    private val api: FenlatiaApi,
    private val session: RequestFactory,
    private val afterpayStore: AfterpayStore
) : Preferences {

    override fun fetchConfig(): Promise<AfterpayConfig, Exception> =
        task {
            val stored = afterpayStore.getConfig()
            // A failed load throws from get(), which rejects the promise and keeps the old value.
            val config = if (stored != null && !afterpayStore.isConfigExpired()) {
                stored
            } else {
                val response: AfterpayConfigResponse =
                    api.load(AfterpayConfigRequest(session.gson, session.config)).get()
                AfterpayConfig.from(response).also { afterpayStore.saveConfig(it) }
            }
            Preferences.afterpayConfig = config
            config
        }
}
