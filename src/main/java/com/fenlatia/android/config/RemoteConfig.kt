/*
 * Holds the remote configuration payload as a Gson-mapped data class. Each @SerializedName binds a
 * property to the JSON key with the same spelling, and the four unannotated properties fall back
 * to Gson's default of using the property name as the key. Version lists, URLs, text maps and time
 * windows stay as raw strings or lists, with no parsing or validation here.
 */
package com.fenlatia.android.config

import com.google.gson.annotations.SerializedName

/**
 * The null defaults on the trailing var properties are Kotlin default arguments, used by
 * constructor calls that omit them. Being vars, they can be reassigned after construction, and
 * they still take part in equals, hashCode and copy.
 */
data class RemoteConfig(
    @SerializedName("featureFlags")
    val featureFlags: FeatureFlags,
    @SerializedName("minVersion")
    val minVersion: String,
    @SerializedName("privacyPolicy")
    val privacyPolicy: PrivacyPolicy,
    @SerializedName("promptForUpgradeVersions")
    val promptForUpgradeVersions: List<Any>,
    @SerializedName("termsOfService")
    val termsOfService: TermsOfService,
    @SerializedName("text")
    val text: Map<String, String>?,
    @SerializedName("unpermittedVersions")
    val unpermittedVersions: MutableList<String>,
    @SerializedName("dynamicURLs")
    val dynamicURLs: Map<String, String>?,
    @SerializedName("topSearches")
    val topSearches: MutableList<String>,
    val baseOcapiUrl: String?,
    val ocapiVersion: String?,
    val baseNinjaUrl: String?,
    val clientId: String?,
    @SerializedName("experianBaseUrl")
    val experianBaseUrl: String?,
    @SerializedName("experianAuthToken")
    val experianAuthToken: String?,
    @SerializedName("sizeChartUrl")
    val sizeChartUrl: String,
    @SerializedName("disallowedVersions")
    var disallowedVersions: MutableList<String>? = null,
    @SerializedName("promptUpgradeVersions")
    var promptUpgradeVersions: MutableList<String>? = null,
    @SerializedName("googlePlayUrl")
    var googlePlayUrl: String? = null,
    @SerializedName("onboardingOffer")
    var onboardingOffer: String? = null,
    @SerializedName("configExpirationHour")
    var configExpirationHour: String? = null,
    @SerializedName("elvetroWarningWindow")
    var elvetroWarningWindow: String? = null,
    @SerializedName("elvetroCutoffWindow")
    var elvetroCutoffWindow: String? = null,
    @SerializedName("instoreFulfillmentWindow")
    var instoreFulfillmentWindow: String? = null
)
