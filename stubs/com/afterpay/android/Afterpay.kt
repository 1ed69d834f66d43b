// Stands in for the Afterpay Android SDK's Afterpay entry point (com.afterpay.android, not served): keeps the configuration the app sets, builds the checkout intent and reads its result.
package com.afterpay.android

import android.content.Context
import android.content.Intent
import android.net.Uri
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

    /** The SDK opens its web checkout activity; here the checkout URL goes out as a plain view intent. */
    @JvmStatic
    fun createCheckoutIntent(context: Context, checkoutUrl: String): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse(checkoutUrl))

    /** The order token of a finished checkout, or null when the result holds none. */
    @JvmStatic
    fun parseCheckoutSuccessResult(intent: Intent): String? = intent.getStringExtra(ORDER_TOKEN)

    /** The reason a checkout was cancelled, or null when the result holds none. */
    @JvmStatic
    fun parseCheckoutCancellationResult(intent: Intent): String? = intent.getStringExtra(CANCELLATION_STATUS)

    private const val ORDER_TOKEN = "AFTERPAY_ORDER_TOKEN"
    private const val CANCELLATION_STATUS = "AFTERPAY_CANCELLATION_STATUS"
}
