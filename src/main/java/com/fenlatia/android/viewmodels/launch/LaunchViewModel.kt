/*
 * Runs the app's launch steps and merges their outcomes into one LaunchState stream. Each step
 * writes its result into its own LiveData field. The init block registers those fields, plus the
 * location and weather streams, as sources of the MediatorLiveData state. Every source callback
 * copies the current state with just its own field changed. getRemoteConfig resets state and then
 * fetches config, while the other launch methods hand their work to separate coroutine classes
 * that get the scope and this view model.
 */
package com.fenlatia.android.viewmodels.launch

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.fenlatia.android.api.models.AfterpayConfig

import app.account.UserSession
import app.account.UserStore
import app.customer.AccountRepository
import app.customer.AssetsGateway
import app.customer.ConfigSource
import app.customer.CustomerRepository
import app.customer.Preferences
import app.customer.WeatherRepository
import app.di.launch.LaunchAfterPayConfigCoroutine
import app.di.launch.LaunchAuthenticateCoroutine
import app.di.launch.LaunchPrefetchHomepageCoroutine
import app.di.launch.LaunchWeatherCoroutine

import kotlinx.coroutines.launch

class LaunchViewModel(
  public val fenlatiaConfigProvider: ConfigSource,
  public val authenticationProvider: AccountRepository,
  public val userManager: UserStore,
  public val cmsProvider: AssetsGateway,
  public val sessionManagerDAO: UserSession,
  public val gpsLocationProvider: WeatherRepository,
  public val customerProvider: CustomerRepository,
  public val afterpayConfigProvider: Preferences
) : ViewModel() {
   /**
    * Set to true only when the config fetch succeeds, and it drives configFetched.
    */
   public val configSuccess: MutableLiveData<Boolean> = MutableLiveData(false)

   /**
    * This is not a source of state, so values posted here leave LaunchState unchanged.
    */
   public val afterpayConfigLiveData: MutableLiveData<AfterpayConfig> = MutableLiveData()

   public val homePrefetchLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

   public val versionChecksLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

   public val authRequestLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

   public val afterpayRetrievedLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

   /**
    * Starts at None, so the first delivery to an active state observer writes error = None.
    */
   public val errorEvents: MutableLiveData<LaunchState.Error> = MutableLiveData(LaunchState.Error.None)
   /**
    * The sources are added to this instance in init, so assigning a new MediatorLiveData here
    * drops every merge.
    */
   public var state: MediatorLiveData<LaunchState> = MediatorLiveData()

  public fun getRemoteConfig() {
    viewModelScope.launch {
      // The reset runs on the main dispatcher before any callback's postValue lands. A flag that
      // was already true is wiped and stays false until its source emits a new value, because
      // MediatorLiveData does not replay an unchanged value.
      this@LaunchViewModel.state.value = LaunchState()

      // Success posts true to configSuccess and failure posts ConfigFetchError to errorEvents, and
      // each then reaches state through its source.
      this@LaunchViewModel.fenlatiaConfigProvider.fetchConfig()
        .success { this@LaunchViewModel.configSuccess.postValue(true) }
        .fail { this@LaunchViewModel.errorEvents.postValue(LaunchState.Error.ConfigFetchError) }
    }
  }

  /**
   * Signs in again with the stored credentials; authRequestLiveData turns true either way.
   */
  public fun launchAuthenticate() {
    viewModelScope.launch { LaunchAuthenticateCoroutine(this, this@LaunchViewModel).run() }
  }

  public fun launchAfterPayConfigObtain() {
    // As with the other launch methods, the coroutine class gets the launched scope and this view
    // model, so it can post to the LiveData fields directly.
    viewModelScope.launch { LaunchAfterPayConfigCoroutine(this, this@LaunchViewModel).run() }
  }

  public fun launchWeather() {
    viewModelScope.launch { LaunchWeatherCoroutine(this, this@LaunchViewModel).run() }
  }

  public fun launchPrefetchHomePage() {
    viewModelScope.launch { LaunchPrefetchHomepageCoroutine(this, this@LaunchViewModel).run() }
  }

  /**
   * Sources deliver only while state has an active observer. For example, if authRequest posts
   * true and then homePrefetch posts true, state becomes LaunchState with
   * authenticationRequestComplete and homePrefetchComplete true and every other field left as it
   * was.
   */
  init {
    // each source updates its flag on the current state, or on a fresh state if there is none yet
    this.state.addSource(this.authRequestLiveData) { authRequest ->
      this.state.value = this.state.value?.copy(authenticationRequestComplete = authRequest) ?: LaunchState(authenticationRequestComplete = authRequest)
    }

    this.state.addSource(this.homePrefetchLiveData) { prefetchHome ->
      this.state.value = this.state.value?.copy(homePrefetchComplete = prefetchHome) ?: LaunchState(homePrefetchComplete = prefetchHome)
    }

    this.state.addSource(this.versionChecksLiveData) { versionChecks ->
      this.state.value = this.state.value?.copy(versionChecksComplete = versionChecks) ?: LaunchState(versionChecksComplete = versionChecks)
    }

    this.state.addSource(this.afterpayRetrievedLiveData) { afterpayConfigSet ->
      this.state.value = this.state.value?.copy(afterpayConfigRetrieved = afterpayConfigSet) ?: LaunchState(afterpayConfigRetrieved = afterpayConfigSet)
    }

    // anything other than None means that something went wrong
    this.state.addSource(this.errorEvents) {
      // The field takes whatever was posted, so a later None clears an earlier error.
      this.state.value = this.state.value?.copy(error = it) ?: LaunchState(error = it)
    }

    this.state.addSource(this.configSuccess) { success ->
      this.state.value = this.state.value?.copy(configFetched = success) ?: LaunchState(configFetched = success)
    }

    // Any non-null location counts as set, and a later null emission turns locationSet back to
    // false.
    this.state.addSource(this.gpsLocationProvider.getLocationSource()) { location ->
      val locationSuccess = location != null
      this.state.value = this.state.value?.copy(locationSet = locationSuccess) ?: LaunchState(locationSet = locationSuccess)
    }

    this.state.addSource(this.gpsLocationProvider.getWeatherLiveData()) { weatherData ->
      val weatherSuccess = weatherData != null
      // weatherFetched reflects only whether the latest weather value is non-null, not its
      // contents.
      this.state.value = this.state.value?.copy(weatherFetched = weatherSuccess) ?: LaunchState(weatherFetched = weatherSuccess)
    }
  }
}
