/*
 * Declares weather and location access: fetchWeather returns nothing, so its result is read from
 * getWeatherLiveData, while getWeatherKey and getRegion answer synchronously.
 */
package app.customer

import androidx.lifecycle.LiveData
import app.ui.SingleEventLiveData
import com.fenlatia.android.api.models.LocationModel
import com.fenlatia.android.api.models.WeatherResponse

interface WeatherRepository {

  fun getWeatherLiveData(): LiveData<WeatherResponse?>

  fun startObservingLocation()

  fun stopObservingLocation()

  fun fetchWeather(customerId: String)

  fun getWeatherKey(): String

  fun getLocationSource(): SingleEventLiveData<LocationModel?>

  fun getRegion(): String
}
