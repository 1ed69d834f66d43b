/*
 * Adapts display callbacks for bulk ratings onto a ResultCallback, forwarding failures as they are
 * and successes cast to BulkRatingsResponse.
 */
package app.review.callback

import com.valdelio.bvandroidsdk.BulkRatingsResponse
import com.valdelio.bvandroidsdk.ConversationsDisplayCallback
import com.valdelio.bvandroidsdk.ConversationsException
import com.valdelio.bvandroidsdk.ConversationsResponse

class BulkRatingsCallback(val callback: ResultCallback) : ConversationsDisplayCallback{
    override fun onFailure(exception: ConversationsException) {
        callback.onFailure(exception)
    }

    override fun onSuccess(response: ConversationsResponse) {
        // The cast throws ClassCastException for any other response type.
        callback.onSuccess(response as BulkRatingsResponse)
    }
}
