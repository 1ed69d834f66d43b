/*
 * Receives a redirect response for an AssetRedirectTask and starts RedirectCoroutine in the view
 * model's viewModelScope.
 */
package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.api.models.RedirectUrlResponse
import kotlinx.coroutines.launch

class RedirectResponseHandler(
    val parentTask: AssetRedirectTask
) : (RedirectUrlResponse) -> Unit {
    override fun invoke(response: RedirectUrlResponse) {
        parentTask.coroutine.viewModel.viewModelScope.launch {
            RedirectCoroutine(this, this@RedirectResponseHandler, response).run()
        }
    }
}
