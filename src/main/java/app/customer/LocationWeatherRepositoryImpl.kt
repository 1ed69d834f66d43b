/*
 * Keeps the device's latest location and turns it into weather and region answers. A
 * forever-observer on LocationLiveData caches each non-null fix in lastLocation and forwards it to
 * locationSource only while that stream has observers. fetchWeather reads the cached fix, requests
 * weather and posts the response, or an empty one, to weatherResult, which getWeatherKey reads;
 * getRegion buckets the same cached coordinates. startObservingLocation has to run first, or
 * fetchWeather and getRegion see no location.
 */
package app.customer

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.api.requests.FenlatiaApi
import app.api.requests.RequestFactory
import app.api.requests.WeatherRequest
import app.ui.SingleEventLiveData
import com.fenlatia.android.api.models.LocationLiveData
import com.fenlatia.android.api.models.LocationModel
import com.fenlatia.android.api.models.WeatherChoice
import com.fenlatia.android.api.models.WeatherResponse
import logging.Logger

class LocationWeatherRepositoryImpl(
  private val context: Context,
  private val apiClient: FenlatiaApi,
  private val sessionProvider: RequestFactory
) : WeatherRepository {

  private val weatherResult = SingleEventLiveData<WeatherResponse?>()

  private val locationSource = SingleEventLiveData<LocationModel?>()

  /**
   * Created on first use, which is either startObservingLocation or stopObservingLocation.
   */
  private val locationLiveData: LocationLiveData by lazy {
    LocationLiveData(context)
  }

  /**
   * Kept after stopObservingLocation, so later weather and region calls use the last fix, however
   * old.
   */
  private var lastLocation: LocationModel? = null
  private val locationSource2: MediatorLiveData<LocationModel> = MediatorLiveData()

  override fun startObservingLocation() {
    locationLiveData.observeForever(locationObserver)
  }

  /**
   * Initialized at construction, so it already exists when startObservingLocation registers it
   * even though it is declared below that method.
   */
  private val locationObserver: Observer<LocationModel?> = object : Observer<LocationModel?> {
    override fun onChanged(location: LocationModel?) {
      if (location != null) {
        Logger.TREE.logVerbose("Location Update: $location")
        lastLocation = location
        // Without an active observer the fix is not emitted here, only cached above, so a
        // subscriber that arrives later gets no past fix from locationSource.
        if (locationSource.hasActiveObservers()) {
          Logger.TREE.logVerbose("active location observer emit updated")
          locationSource.postValue(location)
        }
      }
    }
  }

  override fun getWeatherLiveData(): LiveData<WeatherResponse?> {
    return weatherResult
  }

  override fun fetchWeather(customerId: String) {
    val location = lastLocation
    val permissionGranted =
      ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    // Missing fine-location permission and a missing cached fix both post WeatherResponse.empty()
    // and send no request, so observers still get an answer for the call.
    if (!permissionGranted || location == null) {
      Logger.logWarning("Location services not currently enabled, or location hasn't been received yet")
      weatherResult.postValue(WeatherResponse.empty())
      return
    }
    // Coordinates are sent in their string form, e.g. 40.71 becomes "40.71".
    val latitude = location.latitude.toString()
    val longitude = location.longitude.toString()
    apiClient.load(WeatherRequest(sessionProvider.config, customerId, latitude, longitude))
      .success { weatherResult.postValue(it) }
      .fail {
        Logger.logError(it, "Failed to get weather")
        weatherResult.postValue(WeatherResponse.empty())
      }
  }

  override fun getWeatherKey(): String {
    // Reads the current value, which a postValue from fetchWeather does not change until the main
    // thread delivers it. A null response, null weather or none gives "multi-weather"; any other
    // choice gives its constant name.
    return when (weatherResult.value?.weather) {
      null, WeatherChoice.none -> "multi-weather" // NOTE: default to this group if weather isn't known
      else -> weatherResult.value?.weather?.name ?: ""
    }
  }

  override fun stopObservingLocation() {
    // When it reports no active observers, the call does nothing.
    if (locationLiveData.hasActiveObservers()) {
      locationLiveData.removeObserver(locationObserver)
    }
  }

  override fun getLocationSource(): SingleEventLiveData<LocationModel?> {
    return locationSource
  }

  // Maps the last known coordinates to a coarse region; unknown location gives "multi-region"
  override fun getRegion(): String {
    val location = lastLocation ?: return "multi-region"
    // Branch order matters: the first branch takes every point east of -100 below latitude 36,
    // e.g. (-70, 30) gives southeast. Boundaries fall through: longitude exactly -100, latitude
    // exactly 40 west of -100, or (-85, 36) all give multi-region, while (-120, 45) gives
    // northwest and (-70, 42) gives northeast.
    return when {
      location.longitude > -100 && location.latitude < 36 -> "southeast"
      location.longitude < -100 && location.latitude < 40 -> "southwest"
      location.longitude < -100 && location.latitude > 40 -> "northwest"
      location.longitude > -100 && location.longitude < -80 && location.latitude > 36 -> "midwest"
      location.longitude > -80 && location.latitude > 36 -> "northeast"
      else -> "multi-region"
    }
  }
}
