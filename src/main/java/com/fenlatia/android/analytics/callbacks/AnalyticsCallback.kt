package com.fenlatia.android.analytics.callbacks

import sdk.core.e

/**
 * Handed to the Marketing Cloud SDK on each MainActivity resume; runs once the SDK is ready and
 * only logs it.
 */
object AnalyticsCallback : e.b {
    override fun a(sdk: e) {
        timber.log.Timber.tag("SFMCManager").d("MarketingCloudSdk ready: ${sdk.o_2.a}")
    }
}
