/*
 * Success callback for one asset's redirect lookup: it launches RedirectUrlApplyCoroutine, passing
 * itself so that step reaches the asset view through task.
 */
package app.viewmodel.tasks

import androidx.lifecycle.viewModelScope
import com.fenlatia.android.api.models.RedirectUrlResponse
import kotlinx.coroutines.launch

class RedirectResponseHandler2(val task: AssetRedirectCheckCoroutine.AssetRedirectTask) : (RedirectUrlResponse) -> Unit {
    override fun invoke(response: RedirectUrlResponse) {
        task.viewModel.viewModelScope.launch {
            RedirectUrlApplyCoroutine(this@RedirectResponseHandler2, response).run()
        }
    }
}
