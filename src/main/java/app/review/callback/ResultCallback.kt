/*
 * Receives an adapter's outcome: a failure exception or an untyped success result.
 */
package app.review.callback

import com.valdelio.bvandroidsdk.BazaarException

interface ResultCallback {
    fun onFailure(exception: BazaarException)
    fun onSuccess(result: Any)
}
