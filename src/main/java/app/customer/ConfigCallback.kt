/*
 * Completes the deferred of a remote config fetch from a Retrofit callback. A successful body is
 * parsed with the loader's Gson into RemoteConfig, mapped onto the current
 * ConfigSource.fenlatiaConfig, and the result replaces it. On a network failure, HTTP error or
 * parse error, the error is logged and the current config is kept. Every path resolves the
 * deferred rather than rejecting it, then posts true to loader.loading.
 */
package app.customer

import app.api.requests.Result
import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.config.RemoteConfig
import com.google.gson.JsonElement
import nl.komponents.kovenant.Deferred
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class ConfigCallback(private val loader: RemoteConfigLoader, private val deferred: Deferred<FenlatiaConfig, Exception>) : Callback<JsonElement> {
    /**
     * A network or conversion failure still resolves the promise with the unchanged config, so
     * callers of fetchConfig always receive a config.
     */
    override fun onFailure(call: Call<JsonElement>, t: Throwable) {
        val result: Result<JsonElement> = Result.Failure(call, t)
        when (result) {
            is Result.Success -> {
                val config: RemoteConfig = loader.gson.fromJson(result.response?.body(), RemoteConfig::class.java)
                ConfigSource.fenlatiaConfig = ConfigSource.fenlatiaConfig.mapFromRemoteConfig(config)
                deferred.resolve(ConfigSource.fenlatiaConfig)
            }
            is Result.Failure -> {
                Timber.e(result.error)
                deferred.resolve(ConfigSource.fenlatiaConfig)
            }
        }
        loader.loading.postValue(true)
    }

    override fun onResponse(call: Call<JsonElement>, response: Response<JsonElement>) {
        if (response.isSuccessful) {
            try {
                val config: RemoteConfig = loader.gson.fromJson(response.body(), RemoteConfig::class.java)
                ConfigSource.fenlatiaConfig = ConfigSource.fenlatiaConfig.mapFromRemoteConfig(config)
            } catch (e: Exception) {
                Timber.e(e)
            }
            deferred.resolve(ConfigSource.fenlatiaConfig)
            loader.loading.postValue(true)
        } else {
            val result: Result<JsonElement> = Result.Failure(call, Throwable(response.errorBody().toString()))
            when (result) {
                is Result.Success -> {
                    val config: RemoteConfig = loader.gson.fromJson(result.response?.body(), RemoteConfig::class.java)
                    ConfigSource.fenlatiaConfig = ConfigSource.fenlatiaConfig.mapFromRemoteConfig(config)
                    deferred.resolve(ConfigSource.fenlatiaConfig)
                }
                is Result.Failure -> {
                    Timber.e(result.error)
                    deferred.resolve(ConfigSource.fenlatiaConfig)
                }
            }
            loader.loading.postValue(true)
        }
    }

}
