// Stands in for the Afterpay Android SDK's Afterpay entry point (com.afterpay.android, not served): keeps the configuration the app sets.
package com.afterpay.android

import java.util.Locale

object Afterpay {

    /** The order limits and currency last set by setConfiguration, or null before. */
    var configuration: Configuration? = null
        private set

    data class Configuration(
        val minimumAmount: String?,
        val maximumAmount: String,
        val currencyCode: String,
        val locale: Locale
    )

    @JvmStatic
    fun setConfiguration(minimumAmount: String?, maximumAmount: String, currencyCode: String, locale: Locale) {
        configuration = Configuration(minimumAmount, maximumAmount, currencyCode, locale)
    }
}
