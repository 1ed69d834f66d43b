/*
 * Handles a failed redirect lookup by logging the URL and calling the owner's callback. It passes
 * the deepLinkSessionManager's link, title, subtitle and a destination parsed from that link, not
 * from the failed URL.
 */
package app.viewmodel.tasks

import app.address2.DeepLinkParser
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class NoRedirectFoundCoroutine internal constructor(
    private val scope: CoroutineScope,
    private val owner: DeeplinkRerouteCoroutine
) {
    fun run() {
        Logger.logInfo("No redirect found for ${owner.url}")
        val deepLinkSessionManager = owner.viewModel.deepLinkSessionManager
        owner.callback(
            deepLinkSessionManager.link,
            deepLinkSessionManager.title,
            deepLinkSessionManager.subtitle,
            DeepLinkParser.parseDeepLink(deepLinkSessionManager.link)
        )
    }
}
