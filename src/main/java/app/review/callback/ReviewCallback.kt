/*
 * Adapts display callbacks for reviews onto a ResultCallback, forwarding failures as they are and
 * successes cast to ReviewResponse.
 */
package app.review.callback

import com.valdelio.bvandroidsdk.ConversationsDisplayCallback
import com.valdelio.bvandroidsdk.ConversationsException
import com.valdelio.bvandroidsdk.ConversationsResponse
import com.valdelio.bvandroidsdk.ReviewResponse

class ReviewCallback(val callback: ResultCallback) : ConversationsDisplayCallback {
    override fun onFailure(exception: ConversationsException) {
        callback.onFailure(exception)
    }

    override fun onSuccess(response: ConversationsResponse) {
        // The cast throws ClassCastException for any other response type.
        callback.onSuccess(response as ReviewResponse)
    }
}
