/*
 * Turns each request object into a Retrofit call on a shared IO scope and reports the result
 * through a Kovenant promise that load returns at once. load builds the header map, then picks a
 * method for the verb from HttpMethod. Those methods check that the needed body or form data is
 * present, await the call, and hand the reply to handleResponse when a JSON result is expected or
 * to checkResponse when none is. Both resolve the deferred on success and throw a NinjaException
 * on failure, which the caller's catch passes to rejectWithException, so every rejection carries a
 * NinjaException.
 */
package app.api.requests

import app.api.network.RequestProvider as ApiRequest
import com.fenlatia.android.api.models.Fault
import com.fenlatia.android.api.models.NinjaException
import com.fenlatia.android.networking.HttpMethod
import com.google.gson.Gson
import com.google.gson.JsonElement
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import nl.komponents.kovenant.Deferred
import nl.komponents.kovenant.Promise
import nl.komponents.kovenant.deferred
import retrofit2.Call
import retrofit2.Response
import retrofit2.awaitResponse

class FenlatiaApi(
    val client: FenlatiaService,
    val gson: Gson,
    val tokenListener: (token: String) -> Unit
) {
    /**
     * Parent of every coroutine that load launches, because scope is built on it, so cancelling
     * this job cancels all requests still in flight.
     */
    val job = Job()

    /**
     * Requests run on the IO dispatcher, so load can be called from the main thread; load itself
     * only launches the work and returns.
     */
    val scope = CoroutineScope(Dispatchers.IO + job)

    fun <R> load(request: ApiRequest<R>): Promise<R, NinjaException> {
        // The lambda given here only logs the request; nothing in it stops the launched coroutine
        // or its HTTP call.
        val deferred = deferred<R, NinjaException> { Logger.logInfo("request $request was cancelled") }

        scope.launch {
            val authSettings = request.authType
            // singletonMap gives an immutable map with one entry, keyed RequestRequiresAuth, whose
            // value is the auth type's customHeaderValue.
            val authMap = Collections.singletonMap("RequestRequiresAuth", authSettings.customHeaderValue)
            // Custom headers go in first and the auth entry second, so a custom header that is
            // also named RequestRequiresAuth is overwritten. This map is what each verb method
            // receives as params and hands on to the client.
            val headers = mutableMapOf<String, String>().apply {
                putAll(request.customHeaders)
                putAll(authMap)
            }

            // Each HttpMethod maps to one method plus flags. For example,
            // PutUrlEncodedFormWithResponse becomes put with urlEncoded and expectJson both true,
            // which reaches urlEncodedPut and then client.putFormData.
            when (request.method) {
                HttpMethod.Get -> get(request, headers, deferred, true)
                HttpMethod.GetWithNoResponse -> get(request, headers, deferred, false)
                HttpMethod.Head -> head(request, headers, deferred)
                HttpMethod.PostWithNoResponse -> postWithNoResponse(request, headers, deferred)
                HttpMethod.Post -> post(request, headers, deferred, false)
                HttpMethod.Patch -> patch(request, headers, deferred, false)
                HttpMethod.PatchUrlEncodedForm -> patch(request, headers, deferred, true)
                HttpMethod.Put -> put(request, headers, deferred)
                HttpMethod.PutUrlEncodedForm -> put(request, headers, deferred, urlEncoded = true)
                HttpMethod.PutWithResponse -> put(request, headers, deferred, expectJson = true)
                HttpMethod.PutUrlEncodedFormWithResponse -> put(
                    request,
                    headers,
                    deferred,
                    urlEncoded = true,
                    expectJson = true
                )
                HttpMethod.Delete -> delete(request, headers, deferred, false)
                HttpMethod.DeleteWithResponse -> delete(request, headers, deferred, true)
                // The flag passed to post is urlEncoded, so PostUrlEncodedForm sends queryParams
                // as form data and POST sends the JSON body.
                HttpMethod.PostUrlEncodedForm -> post(request, headers, deferred, true)
            }
        }

        // Returned before the launched coroutine may have run, so callers attach their handlers to
        // a promise that can still be pending.
        return deferred.promise
    }


    /** Dispatches a PUT either as url encoded form data or as a JSON body **/
    suspend fun <R> put(
        request: ApiRequest<R>,
        params: Map<String, String>,
        deferred: Deferred<R, NinjaException>,
        urlEncoded: Boolean = false,
        expectJson: Boolean = false
    ) {
        // urlEncoded chooses where the payload comes from: queryParams sent as form fields, or
        // body sent as JSON. expectJson is passed through and decides whether the reply is parsed.
        if (urlEncoded) {
            urlEncodedPut(request, params, deferred, expectJson)
        }
        else {
            standardPut(request, params, deferred, expectJson)
        }
    }

    suspend fun <R> standardPut(
        request: ApiRequest<R>,
        params: Map<String, String>,
        deferred: Deferred<R, NinjaException>,
        expectJson: Boolean
    ) {
        val call: Call<JsonElement>

        // A missing body rejects at once, and no network call is made.
        if (request.body != null) {
            try {
                // With expectJson the reply is a JsonElement that handleResponse parses. Otherwise
                // only the status is checked, and the promise resolves with Unit.
                if (expectJson) {
                    call = client.putJson(request.path, params, request.body!!)
                    handleResponse(request, call.awaitResponse(), deferred)
                }
                else {
                    val unitCall = client.putJsonUnit(request.path, params, request.body!!)
                    checkResponse(unitCall.awaitResponse(), deferred)
                }
            } catch (e: Exception) {
                rejectWithException(e, deferred)
            }
        }
        else {
            deferred.reject(NinjaException("Please set Map body params for Put"))
        }
    }

    suspend fun <R> urlEncodedPut(
        request: ApiRequest<R>,
        params: Map<String, String>,
        deferred: Deferred<R, NinjaException>,
        expectJson: Boolean
    ) {
        val call: Call<JsonElement>

        // Form fields come from queryParams, not from body; if queryParams is null the promise is
        // rejected before any call is made.
        if (request.queryParams != null) {

            val formData = request.queryParams!!

            try {
                if (expectJson) {
                    call = client.putFormData(request.path, params, formData)
                    handleResponse(request, call.awaitResponse(), deferred)
                }
                else {
                    val unitCall = client.putFormDataAlt(request.path, params, formData)
                    checkResponse(unitCall.awaitResponse(), deferred)
                }
            } catch (e: Exception) {
                rejectWithException(e, deferred)
            }
        }
        else {
            deferred.reject(NinjaException("Please set Map body params for url encoded Put"))
        }
    }


    suspend fun <R> post(
        request: ApiRequest<R>,
        params: Map<String, String>,
        deferred: Deferred<R, NinjaException>,
        urlEncoded: Boolean
    ) {
        // Assigned in exactly one branch. The branches that cannot build a call reject the promise
        // and return, so the await below only runs when a call exists.
        val call: Call<JsonElement>

        if (urlEncoded) {
            if (request.queryParams != null) {
                val formData = request.queryParams!!

                call = client.postFormData(request.path, params, formData)
            }
            else {
                deferred.reject(NinjaException("Please set Map body params for url encoded Post"))
                return
            }
        }
        else {
            if (request.body != null) {
                call = client.postJson(request.path, params, request.body!!)
            }
            else {
                deferred.reject(NinjaException("Please set Json body params for non url encoded Post"))
                return
            }
        }

        try {
            handleResponse(request, call.awaitResponse(), deferred)
        } catch (e: Exception) {
            rejectWithException(e, deferred)
        }
    }

    suspend fun <R> postWithNoResponse(
        request: ApiRequest<R>,
        params: Map<String, String>,
        deferred: Deferred<R, NinjaException>
    ) {
        // Sends the JSON body as post does but expects no reply body, so success resolves with
        // Unit and the Authorization header is not read.
        if (request.body != null) {
            val unitCall = client.postJsonUnit(request.path, params, request.body!!)
            try {
                checkResponse(unitCall.awaitResponse(), deferred)
            } catch (e: Exception) {
                rejectWithException(e, deferred)
            }
        }
        else {
            deferred.reject(NinjaException("Please set Json body params for non url encoded Post"))
        }
    }

    suspend fun <R> patch(
        request: ApiRequest<R>,
        params: Map<String, String>,
        deferred: Deferred<R, NinjaException>,
        urlEncoded: Boolean
    ) {
        val call: Call<JsonElement>

        // Follows the same shape as post: PatchUrlEncodedForm sends queryParams as form data,
        // Patch sends body as JSON, and either JSON reply goes through handleResponse.
        if (urlEncoded) {
            if (request.queryParams != null) {
                val formData = request.queryParams!!

                call = client.patchFormData(request.path, params, formData)
            }
            else {
                deferred.reject(NinjaException("Please set Map body params for url encoded Patch"))
                return
            }

        }
        else {
            if (request.body != null) {
                call = client.patchJson(request.path, params, request.body!!)
            }
            else {
                deferred.reject(NinjaException("Please set Map json body params for patch"))
                return
            }
        }

        /** Parse response **/
        try {
            handleResponse(request, call.awaitResponse(), deferred)
        } catch (e: Exception) {
            rejectWithException(e, deferred)
        }
    }


    suspend fun <R> get(
        request: ApiRequest<R>,
        params: Map<String, String>,
        deferred: Deferred<R, NinjaException>,
        expectJson: Boolean
    ) {
        val call: Call<JsonElement>

        try {
            // GetWithNoResponse takes the else branch. Neither branch sends a body, only the path
            // and params.
            if (expectJson) {
                call = client.getJson(request.path, params)
                handleResponse(request, call.awaitResponse(), deferred)
            }
            else {
                val response = client.getUnit(request.path, params)
                checkResponse(response.awaitResponse(), deferred)
            }
        } catch (e: Exception) {
            rejectWithException(e, deferred)
        }
    }

    suspend fun <R> head(
        request: ApiRequest<R>,
        params: Map<String, String>,
        deferred: Deferred<R, NinjaException>
    ) {
        val call: Call<Unit>

        /** A HEAD response has no body, so only its status is checked **/
        try {
            call = client.headResource(request.path, params)
            checkResponse(call.awaitResponse(), deferred)
        } catch (e: Exception) {
            rejectWithException(e, deferred)
        }
    }

    suspend fun <R> delete(
        request: ApiRequest<R>,
        params: Map<String, String>,
        deferred: Deferred<R, NinjaException>,
        expectJson: Boolean
    ) {
        val call: Call<JsonElement>
        // Both are declared, but only the one that matches expectJson is assigned.
        val unitCall: Call<Unit>

        try {
            if (expectJson) {
                call = client.deleteJson(request.path, params)
                handleResponse(request, call.awaitResponse(), deferred)
            }
            else {
                unitCall = client.deleteUnit(request.path, params)
                checkResponse(unitCall.awaitResponse(), deferred)
            }
        } catch (e: Exception) {
            rejectWithException(e, deferred)
        }
    }

    fun <R> handleResponse(
        request: ApiRequest<R>,
        response: Response<JsonElement>,
        promise: Deferred<R, NinjaException>) {

        /** Response is successful **/
        if (response.isSuccessful) {

            /** Check if this response set new authentication token **/
            val token = response.headers()["Authorization"]
            // The token is handed over before the body is checked. So a 2xx reply that has an
            // empty body, and then throws Empty body, still delivers its new token.
            token?.let {
                tokenListener(it)
            }

            // Thrown rather than rejected here: the caller's catch passes this NinjaException
            // unchanged to rejectWithException.
            val resBody = response.body() ?: throw NinjaException("Empty body")

            /** Parse the response. **/
            promise.resolve(request.parseResponse(gson, resBody))
            return
        }

        /** Response is not successful. Unpack NinjaException object and throw back to caller. **/
        val errorBody = response.errorBody()?.use {
            // use closes the error body stream after it is read, and a missing error body becomes
            // the empty string.
            it.string()
        }
                ?: ""

        // A non-empty error body is read as the JSON form of NinjaException. If it is not valid
        // JSON, Gson throws instead, and the caller's catch wraps that exception through
        // rejectWithException. An empty body, such as a bare 500 reply, gets the fixed message.
        val ninjaException = if (errorBody.isNotEmpty()) gson.fromJson(errorBody, NinjaException::class.java)
        else NinjaException("Something went wrong while we tried to retrieve the information you requested")

        // Thrown, not rejected: every caller invokes this inside a try whose catch rejects the
        // deferred.
        throw ninjaException
    }

    /**
     * Handles calls that have no response body, as handleResponse does for JSON ones, except that
     * the Authorization header is never read and tokenListener is not called.
     */
    fun <R> checkResponse(response: Response<Unit>, promise: Deferred<R, NinjaException>) {
        /** Response is successful **/
        if (response.isSuccessful) {
            // The cast is unchecked because R is erased, so it never fails at this line. It suits
            // requests whose R is Unit; a caller with any other R still receives Unit.
            promise.resolve(Unit as R)
            return
        }

        val errorBody = response.errorBody()?.use {
            it.string()
        }
                ?: ""

        // Decodes the error the same way handleResponse does: a JSON NinjaException when an error
        // body is present, a fixed message otherwise.
        val ninjaException = if (errorBody.isNotEmpty()) gson.fromJson(errorBody, NinjaException::class.java)
        else NinjaException("Something went wrong while we tried to retrieve the information you requested")

        throw ninjaException
    }

    /**
     * Converts any failure into the promise's error type. For example, an IOException with message
     * timeout becomes a NinjaException that wraps it, with fault message timeout. An exception
     * whose message is null gets the fault message Unable to complete API request.
     */
    fun <R> rejectWithException(e: Exception, deferred: Deferred<R, NinjaException>) {
        // NinjaExceptions, including those decoded from error bodies, pass through untouched, so
        // the fields read from the server reply are kept.
        if (e is NinjaException) {
            deferred.reject(e)
        }
        else {
            val ninjaException = NinjaException(e)
            ninjaException.fault = Fault(message = e.message ?: "Unable to complete API request.")
            deferred.reject(ninjaException)
        }
    }

}
