package app.customer

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.config.DynamicTextKey
import nl.komponents.kovenant.Promise

interface ConfigSource {
    fun fetchConfig(): Promise<FenlatiaConfig, Exception>

    object ConfigHolder {
        // Null until the local config has been read.
        val config get() = if (isConfigSet) fenlatiaConfig else null
    }

    companion object {
        // Reading this before it is assigned throws UninitializedPropertyAccessException.
        lateinit var fenlatiaConfig: FenlatiaConfig
        internal val isConfigSet get() = ::fenlatiaConfig.isInitialized

        // The one current config, read synchronously: FenlatiaApp sets it from the local asset,
        // each remote fetch (ConfigCallback) replaces it with the mapped result.
        val instance get() = this
        @JvmName("instance") fun getInstance() = this
        fun get() = fenlatiaConfig
        fun getConfig() = fenlatiaConfig
        fun fetchConfig() = fenlatiaConfig
        fun getText(key: DynamicTextKey) = fenlatiaConfig.getText(key)
        val onboardingOffer get() = fenlatiaConfig.onboardingOffer
    }
}
