/*
 * Builds the Retrofit service for FenlatiaService from a builder passed in by the caller.
 */
package app.api.requests

import retrofit2.Retrofit

class ApiClient(private val retrofitBuilder: Retrofit.Builder) {

    /**
     * Built on first access, then reused.
     */
    val api: FenlatiaService by lazy {
        retrofitBuilder
                .baseUrl("https://fakebaseurl")
                .build()
                .create(FenlatiaService::class.java)
    }
}
