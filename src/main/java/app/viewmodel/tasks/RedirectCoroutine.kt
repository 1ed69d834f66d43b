/*
 * Turns a redirect response into a new destination for the parent task's asset view, replacing the
 * old one after logging both.
 */
package app.viewmodel.tasks

import app.address2.DeepLinkParser
import com.fenlatia.android.api.models.RedirectUrlResponse
import kotlinx.coroutines.CoroutineScope
import logging.Logger

internal class RedirectCoroutine(
    private val scope: CoroutineScope,
    private val parentHandler: RedirectResponseHandler,
    private val response: RedirectUrlResponse
) {
    fun run() {
        val targetUrl = "http://www.shop.example${response.url}"
        Logger.logInfo(
            "Redirecting '${parentHandler.parentTask.assetView.destination?.providedUrl}' to '$targetUrl'"
        )
        parentHandler.parentTask.assetView.destination =
            DeepLinkParser.parseDeepLink(targetUrl)
    }
}
