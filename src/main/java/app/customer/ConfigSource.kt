package app.customer

import com.fenlatia.android.api.models.FenlatiaConfig
import nl.komponents.kovenant.Promise

interface ConfigSource {
    fun fetchConfig(): Promise<FenlatiaConfig, Exception>

    companion object {
        // Reading this before it is assigned throws UninitializedPropertyAccessException.
        lateinit var fenlatiaConfig: FenlatiaConfig
    }
}
