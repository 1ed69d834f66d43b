/*
 * Builds and holds a conversations client for one brand at a time. configure reads the app config
 * and picks the brand entry whose client name matches. It feeds that entry's client id and key
 * into a builder, along with the SDK's device info, API URLs, user agent and a fingerprint
 * provider. The built client then replaces any earlier one. conversationsClient must be read only
 * after configure has run, or it throws.
 */
package app.review.callback

import com.valdelio.bvandroidsdk.BVConfig
import com.valdelio.bvandroidsdk.BVConversationsClient
import com.valdelio.bvandroidsdk.BVSDK
import com.valdelio.bvandroidsdk.BasicRequestFactory
import com.valdelio.bvandroidsdk.ConversationsAnalyticsManager
import com.valdelio.bvandroidsdk.FingerprintProvider
import com.valdelio.bvandroidsdk.IovationFingerprint
import com.fenlatia.android.api.models.FenlatiaBrand
import app.customer.ConfigSource

class ConversationsClientProvider {

    private var client: BVConversationsClient? = null

    /**
     * The client the last configure call built.
     */
    val conversationsClient: BVConversationsClient
        get() = client ?: throw IllegalStateException("configure must be called first")

    private var sdk: BVSDK = BVSDK.getInstance()

    val pageSize = 20

    /**
     * Fingerprint provider handed to the conversations client
     */
    private var fingerprint: IovationFingerprint? = null

    init {
        fingerprint = IovationFingerprint(sdk)
    }

    /**
     * Builds the conversations client for the given brand
     */
    fun configure(brand: FenlatiaBrand) {
        val config = ConfigSource.fetchConfig()

        // Matching ignores case, so a brand named ACME finds an entry with clientName acme; a null
        // brands list or no match gives null.
        val configBrand = config.brands?.firstOrNull() {
            it.clientName.equals(brand.name, true)
        }

        //Configure the review network client
        val builder = BVConversationsClient.Builder(sdk).apply {
            fingerprintProvider = fingerprint
            bvConfig =
                configBrand?.let { BVConfig.Builder().apply {
                    clientId = it.clientName
                    apiKeyConversations = it.key
                }.build() }

            // Without a matching brand, the config already stored in the SDK is used instead.
            if (bvConfig == null) {
                bvConfig = bvsdk.bvUserProvidedData.bvConfig
            }

            if (fingerprintProvider == null) {
                fingerprintProvider = FingerprintProvider.EMPTY
            }

            val mobileInfo = this.bvsdk.bvUserProvidedData.bvMobileInfo
            val bvSdkWorkerData = bvsdk.bvWorkerData
            val rootApiUrls = bvSdkWorkerData.bvRootApiUrls
            val userAgent = bvSdkWorkerData.bvSdkUserAgent

            // Built after the fallbacks above so the request factory gets the final config and
            // fingerprint provider.
            val tmpRequestFactory = BasicRequestFactory(
                mobileInfo,
                rootApiUrls,
                bvConfig,
                userAgent,
                fingerprintProvider
            )

            requestFactory = tmpRequestFactory

            val clientId = bvConfig!!.clientId

            val bvPixel = bvsdk.bvPixel

            conversationsAnalyticsManager =
                ConversationsAnalyticsManager(bvPixel, clientId)
        }
        // Each call replaces the previous client.
        client =  BVConversationsClient(builder)
    }
}
