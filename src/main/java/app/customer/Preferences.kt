package app.customer

import com.fenlatia.android.api.models.AfterpayConfig
import nl.komponents.kovenant.Promise

/**
 * Afterpay limits: the amounts between which Afterpay is offered.
 */
interface Preferences {
    /**
     * Resolves with the stored config while it is fresh, otherwise with one loaded from Afterpay.
     */
    fun fetchConfig(): Promise<AfterpayConfig, Exception>

    companion object {
        /**
         * The config last fetched, read synchronously by the views; null until a fetch succeeds.
         */
        @JvmStatic var afterpayConfig: AfterpayConfig? = null

        val defaultAfterpayConfig get() = afterpayConfig

        val afterpayStore get() = this
    }
}
