/*
 * Starts an asynchronous fetch of the remote config from the URL in the current config. It returns
 * a promise that ConfigCallback later resolves with the merged or unchanged config.
 */
package app.customer

import androidx.lifecycle.MutableLiveData
import app.api.requests.FenlatiaService
import com.fenlatia.android.api.models.FenlatiaConfig
import com.google.gson.Gson
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import timber.log.Timber

class RemoteConfigLoader(internal val gson: Gson, private val api: FenlatiaService) : ConfigSource {

    var loading = MutableLiveData<Boolean>()

    override fun fetchConfig(): Promise<FenlatiaConfig, Exception> {
        val deferred = deferred<FenlatiaConfig, Exception>()
        try {
            val url = ConfigSource.fenlatiaConfig.remoteConfigUrl
            api.getJson(url, mapOf()).enqueue(ConfigCallback(this, deferred))
        } catch (ex: Exception) {
            Timber.e(ex)
            deferred.resolve(ConfigSource.fenlatiaConfig)
        }
        return deferred.promise
    }

}
