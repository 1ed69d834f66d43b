/*
 * Logs field a of each initialization status it receives at debug level under the SFMCManager tag.
 */
package app.marketing

import com.salesforce.marketingcloud.InitializationStatus
import sdk.core.e

object SdkInitializationLogger : e.a {
    override fun a(status: InitializationStatus) {
        timber.log.Timber.tag("SFMCManager").d("Initialized MarketingCloudSdk with status: ${status.a}")
    }
}
