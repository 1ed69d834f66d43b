/*
 * Wraps the outcome of a Retrofit call: a throwable on failure, or the response on success.
 */
package app.api.requests

import retrofit2.Call
import retrofit2.Response

sealed class Result<T> {
    data class Failure<T>(val call: Call<T>?, val error: Throwable?) : Result<T>()
    data class Success<T>(var call: Call<T>?, var response: Response<T>?) : Result<T>()
}
