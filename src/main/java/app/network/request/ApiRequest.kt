/*
 * Describes one API call: path, query parameters, JSON body, HTTP method, authentication type and
 * extra headers.
 */
package app.network.request

import com.fenlatia.android.networking.Authentication
import com.fenlatia.android.networking.HttpMethod
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject

interface ApiRequest<T> {
    fun getQueryParams(): Map<String, String>
    fun getPath(): String
    fun getBody(): JsonObject
    fun getMethod(): HttpMethod
    fun getAuthType(): Authentication.AuthType
    /**
     * The element may be null, so each implementation decides what T to return for that case,
     * using the supplied Gson.
     */
    fun parseResponse(gson: Gson, json: JsonElement?): T
    fun getCustomHeaders(): Map<String, String>
}
