package app.viewmodel.tasks

import app.address2.DeepLinkParser
import com.fenlatia.android.api.models.RedirectUrlResponse
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class DeeplinkRedirector(private val parentTask: DeeplinkRerouteCallback,
                         private val response: RedirectUrlResponse)
{
    lateinit var scope: CoroutineScope

    fun redirect() {

        "http://www.shop.example${response.url}".also {

            // Logs the original and resolved URLs before passing on the session's title, subtitle
            // and the destination parsed from the resolved URL.
            Logger.logInfo("Redirecting '${parentTask.owner.url}' to '$it'")

            parentTask.owner
                    .callback(it, parentTask.owner.viewModel.deepLinkSessionManager.title,
                            parentTask.owner.viewModel.deepLinkSessionManager.subtitle,
                            DeepLinkParser.parseDeepLink(it))
        }
    }
}
