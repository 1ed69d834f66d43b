/*
 * Rewrites one asset's destination from a redirect answer. The response url is appended to a fixed
 * host and logged beside the old provided URL. It is then parsed as a deep link into the new
 * destination.
 */
package app.viewmodel.tasks

import app.address2.DeepLinkParser
import com.fenlatia.android.api.models.RedirectUrlResponse
import logging.Logger

class RedirectUrlApplyCoroutine(private val handler: RedirectResponseHandler2, private val response: RedirectUrlResponse) {
    fun run() {
        val destinationUrl = "http://www.shop.example" + response.url
        Logger.logInfo("Redirecting '${handler.task.view.destination?.providedUrl}' to '$destinationUrl'")
        handler.task.view.destination = DeepLinkParser.parseDeepLink(destinationUrl)
    }
}
