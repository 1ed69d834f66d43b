package app.di.launch

import com.fenlatia.android.viewmodels.launch.LaunchViewModel
import kotlinx.coroutines.CoroutineScope

class LaunchWeatherCoroutine(private val scope: CoroutineScope, private val viewModel: LaunchViewModel) {
    fun run() {
        // The customer id is read from the stored session; the result is not observed here.
        viewModel.gpsLocationProvider.fetchWeather(viewModel.sessionManagerDAO.getCustomerId())
    }
}
