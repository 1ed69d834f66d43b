/*
 * Holds the app's runtime settings (service base URLs, keys, display text, feature flags and
 * version lists) in one mutable instance that is filled in two passes. mapFromLocalConfig copies
 * bundled values unconditionally. mapFromRemoteConfig then overlays fetched values, in most fields
 * keeping the current value when the remote one is null, and builds the endpoint table from the
 * base URLs. upgradeRequirement and getText read whatever state those passes left. Both mappers
 * mutate and return the same object, so the order of calls decides which values win.
 */
package com.fenlatia.android.api.models

import android.content.res.Resources
import android.os.Build
import com.fenlatia.android.config.BVBrand
import com.fenlatia.android.config.DynamicTextKey
import com.fenlatia.android.config.DynamicURLs
import com.fenlatia.android.config.FeatureFlags
import com.fenlatia.android.config.LocalConfig
import com.fenlatia.android.config.PrivacyPolicy
import com.fenlatia.android.config.RemoteConfig
import com.fenlatia.android.config.TealiumData
import com.fenlatia.android.config.TermsOfService
import org.threeten.bp.LocalDateTime

/**
 * Every property except resources is a var with an empty or null default, so a fresh instance is
 * usable before any mapping runs. Because this is a data class, equals and copy also cover
 * resources, and copy is shallow: lists, maps and the FeatureFlags object are shared with the
 * original.
 */
data class FenlatiaConfig(
    val resources: Resources,
    var text: Map<String, String> = emptyMap(),
    var clientId: String = "",
    var baseOcapiUrl: String = "",
    var baseNinjaUrl: String = "",
    var baseFenlatiaCMSUrl: String = "",
    var baseFenlatiaHomeAssetsUrl: String = "",
    var sfmcAppUrl: String = "",
    var checkoutWebUrl: String = "",
    var checkoutWebPath: String = "",
    var plccWebUrl: String = "",
    var plccWebApplyUrl: String = "",
    var plccDismissUrlPath: String = "",
    var morningHomeAssetsUrlPath: String = "",
    var eveningHomeAssetsUrlPath: String = "",
    var afternoonHomeAssetsUrlPath: String = "",
    var sfmcMID: String = "",
    var sfmcAccessToken: String = "",
    var sfmcAppId: String = "",
    var quantumAPIKey: String = "",
    var quantumSubscriptionName: String = "",
    var bazaarEnvironment: String = "",
    var brands: List<BVBrand> = listOf(),
    var tealium: TealiumData = TealiumData(),
    var sizeChartsUrl: String = "",
    var remoteConfigUrl: String = "",
    var featureFlags: FeatureFlags? = null,
    var privacyPolicy: PrivacyPolicy? = null,
    var termsOfService: TermsOfService? = null,
    var dynamicURLs: DynamicURLs = DynamicURLs(),
    var topSearches: List<String>? = listOf(),
    var experianBaseUrl: String = "",
    var experianAuthToken: String = "",
    var disallowedVersions: List<String>? = null,
    var promptUpgradeVersions: List<String>? = null,
    var googlePlayUrl: String = "",
    var onboardingOffer: String = "",
    var deeplinkBaseUrl: String = "",
    var elvetroWarningWindow: String = "",
    var configExpirationHour: Int = 0,
    var elvetroCutoffWindow: String = "",
    var instoreFulfillmentWindow: String = "",
    var afterPayBaseUrl: String = "",
    var afterPayOrderPost: String = "",
    var afterPayCreateTokenPost: String = "",
    var lastFetchTimeStamp: LocalDateTime? = null
) {
    // Overwrites each listed field with the bundled value, with no null or blank checks. It does
    // not touch the flags, text, policies or dynamicURLs, and it does not set afterPayOrderPost or
    // afterPayCreateTokenPost.
    fun mapFromLocalConfig(config: LocalConfig): FenlatiaConfig {
        // The version is joined with a single slash, so a base of "base" and a version of "v1"
        // give "base/v1". A trailing slash on the base would produce a double slash.
        baseOcapiUrl = "${config.baseOcapiURL}/${config.ocapiVersion}"
        clientId = config.clientId
        sizeChartsUrl = config.sizeChartUrl
        remoteConfigUrl = config.remoteConfigUrl
        baseNinjaUrl = config.baseNinjaAPIUrl
        baseFenlatiaCMSUrl = config.baseFenlatiaCMSUrl
        // The home-assets base and its three time-of-day paths all come from the nested homeAssets
        // object, and remote text can later replace each one separately.
        baseFenlatiaHomeAssetsUrl = config.homeAssets.assets
        morningHomeAssetsUrlPath = config.homeAssets.morningHomeAssetsUrlPath
        eveningHomeAssetsUrlPath = config.homeAssets.eveningHomeAssetsUrlPath
        afternoonHomeAssetsUrlPath = config.homeAssets.afternoonHomeAssetsUrlPath
        sfmcMID = config.sfmcMID
        sfmcAppId = config.sfmcAppId
        quantumAPIKey = config.quantumAPIKey
        quantumSubscriptionName = config.quantumSubscriptionName
        bazaarEnvironment = config.bazaarEnvironment
        sfmcAppUrl = config.sfmcAppUrl
        checkoutWebUrl = config.checkoutWebUrl
        checkoutWebPath = config.checkoutWebPath
        sfmcAccessToken = config.sfmcAccessToken
        brands = config.brands
        tealium = config.tealium
        topSearches = config.topSearches
        plccWebUrl = config.plccWebUrl
        plccWebApplyUrl = config.plccWebApplyUrl
        plccDismissUrlPath = config.plccDismissUrlPath
        experianBaseUrl = config.experianBaseUrl
        experianAuthToken = config.experianAuthToken
        googlePlayUrl = config.googlePlayUrl
        onboardingOffer = config.onboardingOffer
        deeplinkBaseUrl = config.deeplinkBaseUrl
        elvetroWarningWindow = config.elvetroWarningWindow
        elvetroCutoffWindow = config.elvetroCutoffWindow
        instoreFulfillmentWindow = config.instoreFulfillmentWindow
        afterPayBaseUrl = config.afterPayBaseUrl
        // Returning this allows chaining, local first and then remote, which suits the remote
        // merge because it falls back to the values already stored here.
        return this
    }

    // A null config leaves every field, including lastFetchTimeStamp, as it was and just returns
    // this.
    fun mapFromRemoteConfig(config: RemoteConfig?): FenlatiaConfig {
        config?.let {
            // The timestamp is taken from the device clock in its default zone with no offset, and
            // it is set only when a remote config was actually supplied.
            lastFetchTimeStamp = LocalDateTime.now()

            // When the remote flags are missing, a default FeatureFlags is used. Otherwise this is
            // the remote object itself, so the override below also changes the instance held by
            // the RemoteConfig.
            val featureFlags = config.featureFlags ?: FeatureFlags()

            // AfterPay stays off when disabled remotely, on Android 6.0 and below, and on Google Pixel 5 devices
            if (
                featureFlags.disableAfterPay ||
                Build.VERSION.SDK_INT <= Build.VERSION_CODES.M ||
                Build.MANUFACTURER == "Google" && Build.MODEL.contains("Pixel 5")
                ) {
                // The override only ever sets the flag to true. A later fetch starts again from
                // fresh remote flags, so the result is recomputed each time rather than stuck.
                featureFlags.disableAfterPay = true
            }

            // This must run before the text[...] lookups further down, which read the newly
            // assigned map rather than the previous one. A null map becomes empty, so those
            // lookups fall back to the current values.
            this.text = it.text ?: emptyMap()
            this.featureFlags = featureFlags
            this.privacyPolicy = config.privacyPolicy
            this.privacyPolicy = config.privacyPolicy
            this.termsOfService = config.termsOfService
            // The endpoint table is built here, before baseNinjaUrl, baseOcapiUrl and
            // experianBaseUrl are reassigned below. Its prefixes are therefore the values left by
            // mapFromLocalConfig or by an earlier remote mapping.
            this.dynamicURLs = mapDynamicUrls(config.dynamicURLs ?: emptyMap())
            this.topSearches = config.topSearches
            // Only this field treats a blank remote value like a missing one. In the ?: fields
            // below, an empty string from the remote side replaces the current value.
            sizeChartsUrl = if (config.sizeChartUrl.isNullOrBlank()) sizeChartsUrl else config.sizeChartUrl
            experianBaseUrl = config.experianBaseUrl ?: experianBaseUrl
            experianAuthToken = config.experianAuthToken ?: experianAuthToken
            // These text keys let remote copy override URLs and the onboarding offer. A key that
            // is absent keeps the current value, but a key that is present with an empty value
            // clears it.
            deeplinkBaseUrl = text["GLOBAL_Url_deeplinkBaseUrl"] ?: deeplinkBaseUrl
            googlePlayUrl = text["GLOBAL_Url_googlePlayUrl"] ?: googlePlayUrl
            onboardingOffer = text["GLOBAL_Offer_onboardingOffer"] ?: onboardingOffer
            // The old URL is kept unless both the base and the version are non-blank, so a
            // half-specified remote pair never yields a URL such as "base/".
            baseOcapiUrl = if (config.baseOcapiUrl.isNullOrBlank() || config.ocapiVersion.isNullOrBlank())
                baseOcapiUrl else "${config.baseOcapiUrl}/${config.ocapiVersion}"
            baseNinjaUrl = config.baseNinjaUrl ?: baseNinjaUrl
            clientId = config.clientId ?: clientId
            elvetroWarningWindow = config.elvetroWarningWindow ?: elvetroWarningWindow
            // Unlike its neighbours, this falls back to 24 rather than to the current value, so a
            // missing remote value resets any earlier setting.
            configExpirationHour = config.configExpirationHour?.toInt() ?: 24
            elvetroCutoffWindow = config.elvetroCutoffWindow ?: elvetroCutoffWindow
            instoreFulfillmentWindow = config.instoreFulfillmentWindow ?: instoreFulfillmentWindow
            plccWebUrl = text["GLOBAL_Url_plccWebUrl"] ?: plccWebUrl
            plccWebApplyUrl = text["GLOBAL_Url_plccWebApplyUrl"] ?: plccWebApplyUrl
            plccDismissUrlPath = text["GLOBAL_Url_plccDismissUrlPath"] ?: plccDismissUrlPath
            baseFenlatiaHomeAssetsUrl = text["GLOBAL_Url_baseFenlatiaHomeAssetsUrl"] ?: baseFenlatiaHomeAssetsUrl
            morningHomeAssetsUrlPath = text["GLOBAL_Url_morningHomeAssetsUrlPath"] ?: morningHomeAssetsUrlPath
            eveningHomeAssetsUrlPath = text["GLOBAL_Url_eveningHomeAssetsUrlPath"] ?: eveningHomeAssetsUrlPath
            afternoonHomeAssetsUrlPath = text["GLOBAL_Url_afternoonHomeAssetsUrlPath"] ?: afternoonHomeAssetsUrlPath
            // Both version lists are assigned directly, so a remote null clears them.
            // upgradeRequirement then returns None for every version.
            disallowedVersions = config.disallowedVersions
            promptUpgradeVersions = config.promptUpgradeVersions
        }

        return this
    }

    // The version string is matched exactly against the list entries, with no parsing of the
    // version number.
    fun upgradeRequirement(version: String): VersionUpgradeRequirement {
        return when {
            // The disallowed list is checked first, so a version that appears in both lists yields
            // Required. A null list counts as no match because the comparison is with == true.
            disallowedVersions?.contains(version) == true -> VersionUpgradeRequirement.Required
            promptUpgradeVersions?.contains(version) == true -> VersionUpgradeRequirement.Suggested
            else -> VersionUpgradeRequirement.None
        }
    }

    // Builds each endpoint as a prefix plus the remote path for its key, or a built-in default
    // path when that key is absent. For example, with baseNinjaUrl "N" and no "cartGet" entry,
    // cartGet becomes "N/v1/cart", while a remote "cartGet" of "/v2/cart" gives "N/v2/cart". The
    // strings are concatenated as-is, with no slash normalisation. Placeholders such as {cartId}
    // are left unresolved.
    private fun mapDynamicUrls(map: Map<String, String>): DynamicURLs {
        // These shared defaults are reused by several entries: the promo path by both the put and
        // the delete endpoints, the orders path by both the get and the post endpoints, and the
        // customer paths by the get, put-info and address endpoints.
        val autoApplyPromoCodeInternalUrl = "/v1/cart/{cartId}/promoCode/{promoCode}"
        val ordersUrl = "/v1/orders"
        val customerAddressUrl = "/v1/customers/{customerId}/addresses/{addressId}"
        val customerUrl = "/v1/customers/{customerId}"
        // Inside with(map), get reads the remote map, and a present key always wins, even with an
        // empty path.
        with(map) {
            // Most entries use baseNinjaUrl as the prefix. The exceptions are addPaymentMethod
            // (baseOcapiUrl), cmsViewsGet (baseFenlatiaCMSUrl), the two Experian entries
            // (experianBaseUrl, whose defaults have no leading slash and whose search entry reads
            // the key "experianGetAddress") and the AfterPay checkout entries (afterPayBaseUrl).
            // afterPayBaseUrl is set only by mapFromLocalConfig.
            return DynamicURLs(
                cartDeleteItem = baseNinjaUrl + (get("cartDeleteItem")
                    ?: "/v1/cart/{cartId}/items/{itemId}"),
                cartDeletePromoCode = baseNinjaUrl + (get("cartDeletePromoCode")
                    ?: autoApplyPromoCodeInternalUrl),
                cartGet = baseNinjaUrl + (get("cartGet") ?: "/v1/cart"),
                cartGetShippingMethods = baseNinjaUrl + (get("cartGetShippingMethods")
                    ?: "/v1/cart/{cartId}/shippingMethods"),
                cartPostDonation = baseNinjaUrl + (get("cartPostDonation")
                    ?: "/v1/cart/{cartId}/addDonation"),
                cartPostItem = baseNinjaUrl + (get("cartPostItem") ?: "/v1/cart/{cartId}/items"),
                cartPutItem = baseNinjaUrl + (get("cartPutItem") ?: "/v1/cart/{cartId}/items"),
                cartPutShippingAddress = baseNinjaUrl + (get("cartPutShippingAddress") ?: "/v1/cart/{cartId}/shippingAddress"),
                cartPutBillingAddress = baseNinjaUrl + (get("cartPutBillingAddress") ?: "/v1/cart/{cartId}/billingAddress"),
                cartPutFulfillment = baseNinjaUrl + (get("cartPutFulfillment") ?: "/v1/cart/{cartId}/fulfillment"),
                cartPutPromoCode = baseNinjaUrl + (get("cartPutPromoCode") ?: autoApplyPromoCodeInternalUrl),
                cartPutRewards = baseNinjaUrl + (get("cartPutRewards") ?: "/v1/cart/{cartId}/rewards"),
                cartPutShippingMethod = baseNinjaUrl + (get("cartPutShippingMethod") ?: "/v1/cart/{cartId}/shippingMethods/{shippingMethodId}"),
                cartGiftPut = baseNinjaUrl + (get("cartGiftPut") ?: "/v1/cart/{cartId}/gifting"),
                cartPaymentMethodsPost = baseNinjaUrl + (get("cartPaymentMethodsPost") ?: "/v1/cart/{cartId}/paymentMethods"),
                cartStorePut = baseNinjaUrl + (get("cartStorePut") ?: "/v1/cart/{cartId}/store"),
                cartPickUpPersonPut = baseNinjaUrl + (get("cartPickUpPersonPut") ?: "/v1/cart/{cartId}/pickupPerson"),
                cartBatchDeletePost = baseNinjaUrl + (get("cartBatchDeletePost") ?: "/v1/cart/{cartId}/batchdeleteitems"),
                cartBatchAddPost = baseNinjaUrl + (get("cartBatchAddPost") ?: "/v1/cart/{cartId}/batchadditems"),
                cartPaymentMethodDelete = baseNinjaUrl + (get("cartPaymentMethodDelete") ?: "/v1/cart/{cartId}/paymentMethods/{paymentMethodId}"),
                cartGiftCardPost = baseNinjaUrl + (get("cartGiftCardPost") ?: "/v1/cart/{cartId}/giftCard"),
                ordersPost = baseNinjaUrl + (get("ordersPost") ?: ordersUrl),
                categoriesGet = baseNinjaUrl + (get("categoriesGet") ?: "/v1/categories"),
                categoriesGetWithId = baseNinjaUrl + (get("categoriesGetWithId") ?: "/v1/categories/{categoryId}"),
                customersDeleteAddress = baseNinjaUrl + (get("customersDeleteAddress") ?: customerAddressUrl),
                customersDeletePaymentMethod = baseNinjaUrl + (get("customersDeletePaymentMethod") ?: "/v1/customers/{customerId}/paymentMethods/{paymentMethodId}"),
                customersGetForgotPassword = baseNinjaUrl + (get("customersGetForgotPassword") ?: "/v1/customers/forgotPassword"),
                customersPutResetPassword = baseNinjaUrl + (get("customersPutResetPassword") ?: "/v1/customers/password"),
                customersPostElvetroArrived = baseNinjaUrl + (get("customersPostElvetroArrived") ?: "/v1/customers/{customerId}/orders/{orderId}/arrived"),
                customersGet = baseNinjaUrl + (get("customersGet") ?: customerUrl),
                customersGetExists = baseNinjaUrl + (get("customersGetExists") ?: "/v1/customers/exists"),
                customersGetAuth = baseNinjaUrl + (get("customersGetAuth") ?: "/v1/customers/auth"),
                customersGetAuthGuest = baseNinjaUrl + (get("customersGetAuthGuest") ?: "/v1/customers/auth/guest"),
                customersPOSTAuth = baseNinjaUrl + (get("customersPOSTAuth") ?: "/v1/customers/auth"),
                customersPost = baseNinjaUrl + (get("customersPost") ?: "/v1/customers"),
                customersPostAddress = baseNinjaUrl + (get("customersPostAddress") ?: "/v1/customers/{customerId}/addresses"),
                customersPutAddress = baseNinjaUrl + (get("customersPutAddress")
                    ?: customerAddressUrl),
                customersPostKid = baseNinjaUrl + (get("customersPostKid")
                    ?: "/v1/customers/{customerId}/kid"),
                customersPutKid = baseNinjaUrl + (get("customersPutKid") ?: "/v1/customers/{customerId}/kid/{id}"),
                customersDeleteKid = baseNinjaUrl + (get("customersDeleteKid") ?: "/v1/customers/{customerId}/kid/{id}"),
                customersPutStoreInfo = baseNinjaUrl + (get("customersPutStoreInfo") ?: "/v1/customers/{customerId}/store"),
                customersPutInfo = baseNinjaUrl + (get("customersPutInfo") ?: customerUrl),
                customersPutContactPrefs = baseNinjaUrl + (get("customersPutContactPrefs") ?: "/v1/customers/{customerId}/contactPrefs"),
                customersPostOffer = baseNinjaUrl + (get("customersPostOffer") ?: "/v1/customers/{customerId}/offer"),
                customerGetLoyaltyHistory = baseNinjaUrl + (get("customerGetLoyaltyHistory") ?: "/v1/customers/{customerId}/loyaltyHistory"),
                customersPostSavedForLaterItem = baseNinjaUrl + (get("customersPostSavedForLaterItem") ?: "/v1/customers/{customerId}/savedForLater/items"),
                customersGetSavedForLater = baseNinjaUrl + (get("customersGetSavedForLater") ?: "/v1/customers/{customerId}/savedForLater"),
                customersDeleteSavedForLaterItem = baseNinjaUrl + (get("customersDeleteSavedForLaterItem") ?: "/v1/customers/{customerId}/savedForLater/items/{itemId}"),
                customersPutPaymentMethodDefault = baseNinjaUrl + (get("customersPutPaymentMethodDefault") ?: "/v1/customers/{customerId}/paymentMethods/{paymentMethodId}/setDefault"),
                customersPostHeartItem = baseNinjaUrl + (get("customersPostHeartItem") ?: "/v1/customers/{customerId}/hearts/items"),
                customersGetHearts = baseNinjaUrl + (get("customersGetHearts") ?: "/v1/customers/{customerId}/hearts"),
                customersGetSharedHearts = baseNinjaUrl + (get("customersGetSharedHearts") ?: "/v1/customers/{customerId}/hearts/shared"),
                customersGetWeather = baseNinjaUrl + (get("customersGetWeather") ?: "/v1/customers/{customerId}/weather"),
                getSharedHearts = baseNinjaUrl + (get("getSharedHearts") ?: "/v1/hearts/shared/{listId}"),
                customersDeleteHeartItem = baseNinjaUrl + (get("customersDeleteHeartItem") ?: "/v1/customers/{customerId}/hearts/items/{itemId}"),
                ordersGet = baseNinjaUrl + (get("ordersGet") ?: ordersUrl),
                ordersGetWithId = baseNinjaUrl + (get("ordersGetWithId") ?: "/v1/orders/{orderId}"),
                ordersPutCancel = baseNinjaUrl + (get("ordersPutCancel") ?: "/v1/orders/{orderId}/cancel"),
                ordersPaypalPost = baseNinjaUrl + (get("ordersPaypalPost") ?: "/v1/orders/paypal"),
                productsGet = baseNinjaUrl + (get("productsGet") ?: "/v1/products"),
                productsGetInventory = baseNinjaUrl + (get("productsGetInventory") ?: "/v1/products/{productId}/inventory"),
                productsGetWithId = baseNinjaUrl + (get("productsGetWithId") ?: "/v1/products/{productId}"),
                postProductView = baseNinjaUrl + (get("postProductView") ?: "/v1/products/{productId}"),
                recommendationsGet = baseNinjaUrl + (get("recommendationsGet") ?: "/v1/recommendations"),
                storesGet = baseNinjaUrl + (get("storesGet") ?: "/v1/stores"),
                sessionBridgeGet = baseNinjaUrl + (get("sessionBridgeGet") ?: "/v1/sessionBridge"),
                addPaymentMethod = baseOcapiUrl + (get("addPaymentMethod") ?: "/customers/{customerId}/payment_instruments"),
                shippingDiscountsGet = baseNinjaUrl + (get("shippingDiscountsGet") ?: "/v1/assets/shippingDiscounts"),
                cmsViewsGet = baseFenlatiaCMSUrl + (get("cmsViewsGet") ?: "/view/{viewId}"),
                experianAddressSearch = experianBaseUrl + (get("experianGetAddress") ?: "address/search/v1"),
                experianAddressFormat = experianBaseUrl + (get("experianAddressFormat") ?: "address/format/v1/{addressKey}"),
                campaignGet = baseNinjaUrl + (get("campaignGet") ?: "/v1/campaigns"),
                getPendingOrder = baseNinjaUrl + (get("getPendingOrder") ?: "/v1/customers/{customerId}/orders/pending"),
                getLatestOrder = baseNinjaUrl + (get("getLatestOrder") ?: "/v1/customers/{customerId}/orders/latest"),
                afterPayOrderPost = baseNinjaUrl + (get("afterPayOrderPost") ?: "/v1/orders/afterpay"),
                confirmAfterPayPost = afterPayBaseUrl + (get("confirmAfterPayPost") ?: "/v2/checkouts/confirm"),
                createAfterPayToken = afterPayBaseUrl + (get("createAfterPayToken") ?: "/v2/checkouts"),
                afterPayConfiguration = afterPayBaseUrl + (get("afterPayConfiguration") ?: "/v2/configuration"),
                getRedirectUrl =  baseNinjaUrl + (get("getRedirectUrl") ?: "/v1/redirects"),
                getSizes =  baseNinjaUrl + (get("getSizes") ?: "/v1/sizes")
            )
        }
    }

    // Resolves text in two steps: first the remote text map, keyed by the enum constant's name,
    // then the Android string resource bound to the key.
    fun getText(key: DynamicTextKey): String {
        // A remote entry that is present but empty is returned as the empty string, and the
        // resource is not consulted.
        return text[key.name] ?: try {
            // A missing resource id throws NotFoundException, which is caught and turned into an
            // empty string, so this method never throws for an unknown resource.
            resources.getString(key.resourceId)
        } catch (_: Resources.NotFoundException) {
            ""
        }.orEmpty()
    }
}
