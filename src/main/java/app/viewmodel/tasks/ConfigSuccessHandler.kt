/*
 * Handles a successful config fetch by posting true to flagLiveData; the config itself is not
 * read.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.FenlatiaConfig
import com.fenlatia.android.viewmodels.BaseViewModel

internal class ConfigSuccessHandler(private val viewModel: BaseViewModel) : Function1<FenlatiaConfig, Unit> {
    override fun invoke(config: FenlatiaConfig) {
        viewModel.flagLiveData.postValue(true)
    }
}
