/*
 * Fetches the Afterpay configuration through the launch view model's provider and reports the
 * result through its LiveData fields. On success it posts only the config. On failure it posts an
 * AfterPayConfigFetchError event and then sets the retrieved flag to true.
 */
package app.di.launch

import com.fenlatia.android.viewmodels.launch.LaunchState
import com.fenlatia.android.viewmodels.launch.LaunchViewModel
import kotlinx.coroutines.CoroutineScope

class LaunchAfterPayConfigCoroutine(private val scope: CoroutineScope, private val viewModel: LaunchViewModel) {
    fun run() {
        viewModel.afterpayConfigProvider.fetchConfig()
            .success { config ->
                viewModel.afterpayConfigLiveData.postValue(config)
            }.fail {
                // Only failure sets afterpayRetrievedLiveData here; postValue, since this callback
                // runs off the main thread.
                viewModel.errorEvents.postValue(LaunchState.Error.AfterPayConfigFetchError)
                viewModel.afterpayRetrievedLiveData.postValue(true)
            }
    }
}
