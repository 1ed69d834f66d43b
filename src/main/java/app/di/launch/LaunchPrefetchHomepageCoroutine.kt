/*
 * Preloads the "Homepage" CMS assets for the current region, customer id, store id and weather
 * key. Once the load finishes, whether it succeeds or fails, it posts true to
 * homePrefetchLiveData.
 */
package app.di.launch

import com.fenlatia.android.viewmodels.launch.LaunchViewModel
import kotlinx.coroutines.CoroutineScope

class LaunchPrefetchHomepageCoroutine(private val scope: CoroutineScope, private val viewModel: LaunchViewModel) {
    fun run() {
        viewModel.cmsProvider.loadAssets(
            "Homepage",
            viewModel.gpsLocationProvider.getRegion(),
            viewModel.customerProvider.getCustomerId(),
            viewModel.customerProvider.getStoreId(),
            viewModel.gpsLocationProvider.getWeatherKey()
        ).always {
            viewModel.homePrefetchLiveData.postValue(true)
        }
    }
}
