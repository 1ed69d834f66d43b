/*
 * Builds the client-side Afterpay limits from a fetched config response and stamps them with an
 * expiration time one day after creation.
 */
package com.fenlatia.android.api.models

import java.util.Calendar
import java.util.concurrent.TimeUnit

data class AfterpayConfig(
    val minimumAmount: String?,
    val maximumAmount: String,
    val currency: String,
    val expiration: Long
) {
    companion object {
        /**
         * A null minimum becomes an empty string, and the currency comes only from the maximum
         * amount. Expiration is epoch milliseconds: the current time plus 86,400,000 (24 hours),
         * set when this is called.
         */
        fun from(configResponse: AfterpayConfigResponse) =
            AfterpayConfig(
                minimumAmount = configResponse.minimumAmount?.amount ?: "",
                maximumAmount = configResponse.maximumAmount.amount,
                currency = configResponse.maximumAmount.currency,
                // Expires one day from now.
                expiration = (Calendar.getInstance().timeInMillis
                        + TimeUnit.MILLISECONDS.convert(24, TimeUnit.HOURS))
            )
    }
}
