/*
 * Declares Retrofit calls that take their target from @Url on each call, not from a path fixed in
 * an annotation, and take a header map supplied per call. Each method returns a Retrofit Call,
 * which sends nothing until it is executed or enqueued. JsonElement results return the reply as a
 * parsed JSON tree, while Unit results read no body as JSON. Request data goes either as a
 * JsonObject body or as form fields.
 */
package app.api.requests

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import retrofit2.Call as d
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface FenlatiaService {

    @GET
    fun getJson(
        @Url path: String,
        @HeaderMap headers: Map<String, String>
    ): d<JsonElement>

    @DELETE
    fun deleteJson(
        @Url path: String,
        @HeaderMap headers: Map<String, String>
    ): d<JsonElement>

    @PUT
    fun putJson(
        @Url path: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): d<JsonElement>

    @POST
    fun postJson(
        @Url path: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): d<JsonElement>

    @PATCH
    fun patchJson(
        @Url path: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): d<JsonElement>

    @FormUrlEncoded
    @PUT
    fun putFormData(
        @Url path: String,
        @HeaderMap headers: Map<String, String>,
        @FieldMap form: Map<String, String>
    ): d<JsonElement>

    /**
     * Differs from putFormData only in its Unit result, so the reply is not parsed as JSON.
     */
    @FormUrlEncoded
    @PUT
    fun putFormDataAlt(
        @Url path: String,
        @HeaderMap headers: Map<String, String>,
        @FieldMap form: Map<String, String>
    ): d<Unit>

    @FormUrlEncoded
    @POST
    fun postFormData(
        @Url path: String,
        @HeaderMap headers: Map<String, String>,
        @FieldMap form: Map<String, String>
    ): d<JsonElement>

    @FormUrlEncoded
    @PATCH
    fun patchFormData(
        @Url path: String,
        @HeaderMap headers: Map<String, String>,
        @FieldMap form: Map<String, String>
    ): d<JsonElement>

    /**
     * Sends a JSON body like putJson but does not parse the reply.
     */
    @PUT
    fun putJsonUnit(
        @Url path: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): d<Unit>

    @POST
    fun postJsonUnit(
        @Url path: String,
        @HeaderMap headers: Map<String, String>,
        @Body body: JsonObject
    ): d<Unit>

    @DELETE
    fun deleteUnit(
        @Url path: String,
        @HeaderMap headers: Map<String, String>
    ): d<Unit>

    @GET
    fun getUnit(
        @Url path: String,
        @HeaderMap headers: Map<String, String>
    ): d<Unit>

    /**
     * A HEAD reply has no body, so Unit is the only result used here.
     */
    @HEAD
    fun headResource(
        @Url path: String,
        @HeaderMap headers: Map<String, String>
    ): d<Unit>

    /**
     * The empty companion lets extension functions be added on FenlatiaService.Companion.
     */
    companion object
}
