/*
 * Resolves a deep-link URL through the redirect provider. On success, a DeeplinkRedirector is
 * launched in viewModelScope with the response. On failure, NoRedirectFoundCoroutine is launched
 * instead, and it reports the session's stored link through the same callback.
 */
package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import app.address2.NavigationDestination
import com.fenlatia.android.viewmodels.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DeeplinkRerouteCoroutine(
    private val scope: CoroutineScope,
    val viewModel: MainViewModel,
    val url: String,
    val callback: (
        destinationUrl: String,
        title: String,
        subtitle: String,
        destination: NavigationDestination
    ) -> Unit
) {
    fun run() {
        viewModel.redirectProvider.fetchRedirectUrl(url)
            .success { response ->
                viewModel.viewModelScope.launch {
                    // The launched coroutine's scope is assigned to the redirector before
                    // redirect() is called.
                    DeeplinkRedirector(DeeplinkRerouteCallback(this@DeeplinkRerouteCoroutine), response).also { it.scope = this }.redirect()
                }
            }
            .fail {
                viewModel.viewModelScope.launch {
                    NoRedirectFoundCoroutine(this, this@DeeplinkRerouteCoroutine).run()
                }
            }
    }
}
