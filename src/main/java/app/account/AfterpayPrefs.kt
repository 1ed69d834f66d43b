/*
 * Stores the Afterpay config in preferences under one key and checks it against the current time.
 */
package app.account

import app.storage.Preferences
import com.fenlatia.android.api.models.AfterpayConfig
import java.util.Calendar

class AfterpayPrefs(private var prefs: Preferences): AfterpayStore {
    override fun saveConfig(config: AfterpayConfig)
            = prefs.putObject("AFTERPAY", config)

    override fun getConfig(): AfterpayConfig? =
        prefs.getObject("AFTERPAY", AfterpayConfig::class)

    override fun isConfigExpired(): Boolean {
        val calendar = Calendar.getInstance()
        val now: Long = calendar.timeInMillis

        val config = prefs.getObject("AFTERPAY", AfterpayConfig::class)

        // A missing config counts as expired; a config whose expiration equals now in milliseconds
        // is not yet expired.
        return config == null || config.expiration < now
    }
}
