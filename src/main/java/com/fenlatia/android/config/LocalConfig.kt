/*
 * Holds the app's settings, filled from JSON by Gson, with each property bound to a JSON key
 * through @SerializedName. Most keys match the property names, but client_id becomes clientId and
 * home becomes homeAssets. Windows, versions and URLs are kept as raw strings, so any parsing of
 * them happens in the code that reads them.
 */
package com.fenlatia.android.config

import com.google.gson.annotations.SerializedName

/**
 * Properties from brands onward are var, so they can be reassigned after loading. The listOf()
 * defaults for brands and topSearches apply only when Kotlin code calls the constructor without
 * those arguments. Gson with no registered instance creator builds the object without running the
 * constructor, so a key missing from the JSON leaves that property null despite its non-null type.
 */
data class LocalConfig(
    @SerializedName("baseFenlatiaHome") val baseFenlatiaHome: String,
    @SerializedName("baseOcapiURL") val baseOcapiURL: String,
    @SerializedName("client_id") val clientId: String,
    @SerializedName("ocapiVersion") val ocapiVersion: String,
    @SerializedName("remoteConfigUrl") val remoteConfigUrl: String,
    @SerializedName("baseNinjaAPIUrl") val baseNinjaAPIUrl: String,
    @SerializedName("home") val homeAssets: HomeAssets,
    @SerializedName("baseFenlatiaCMSUrl") val baseFenlatiaCMSUrl: String,
    @SerializedName("sfmcMID") val sfmcMID: String,
    @SerializedName("sfmcAppUrl") val sfmcAppUrl: String,
    @SerializedName("sfmcAccessToken") val sfmcAccessToken: String,
    @SerializedName("sfmcAppId") val sfmcAppId: String,
    @SerializedName("quantumAPIKey") val quantumAPIKey: String,
    @SerializedName("quantumSubscriptionName") val quantumSubscriptionName: String,
    @SerializedName("checkoutWebUrl") val checkoutWebUrl: String,
    @SerializedName("plccWebUrl") val plccWebUrl: String,
    @SerializedName("plccWebApplyUrl") val plccWebApplyUrl: String,
    @SerializedName("plccDismissUrlPath") val plccDismissUrlPath: String,
    @SerializedName("checkoutWebPath") val checkoutWebPath: String,
    @SerializedName("sizeChartUrl") val sizeChartUrl: String,
    @SerializedName("bazaarEnvironment") val bazaarEnvironment: String,
    @SerializedName("brands") var brands: List<BVBrand> = listOf(),
    @SerializedName("tealium") var tealium: TealiumData,
    @SerializedName("topSearches") var topSearches: List<String> = listOf(),
    @SerializedName("experianBaseUrl") var experianBaseUrl: String,
    @SerializedName("experianAuthToken") var experianAuthToken: String,
    @SerializedName("googlePlayUrl") var googlePlayUrl: String,
    @SerializedName("onboardingOffer") var onboardingOffer: String,
    @SerializedName("deeplinkBaseUrl") var deeplinkBaseUrl: String,
    @SerializedName("elvetroWarningWindow") var elvetroWarningWindow: String,
    @SerializedName("elvetroCutoffWindow") var elvetroCutoffWindow: String,
    @SerializedName("instoreFulfillmentWindow") var instoreFulfillmentWindow: String,
    @SerializedName("afterPayBaseUrl") var afterPayBaseUrl: String
)
