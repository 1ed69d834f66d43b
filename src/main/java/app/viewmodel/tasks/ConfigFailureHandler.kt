/*
 * Handles a failed config fetch by posting false to flagLiveData and a ConfigFetchError launch
 * state for observers.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.BaseViewModel
import com.fenlatia.android.viewmodels.launch.LaunchState

internal class ConfigFailureHandler(private val viewModel: BaseViewModel) :
    Function1<Exception, Unit> {
    override fun invoke(exception: Exception) {
        viewModel.flagLiveData.postValue(false)
        viewModel.launchErrorLiveData.postValue(LaunchState.Error.ConfigFetchError)
    }
}
