/*
 * Contract for saving, reading and expiry-checking the stored Afterpay config.
 */
package app.account

import com.fenlatia.android.api.models.AfterpayConfig

interface AfterpayStore {
    fun isConfigExpired(): Boolean
    fun saveConfig(config: AfterpayConfig)
    fun getConfig(): AfterpayConfig?
}
