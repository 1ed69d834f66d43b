/*
 * Implements address lookup over the API client. Each call builds one request from the session
 * factory's gson and config and returns the load promise. A successful search also trims the
 * suggestions and posts them to a shared LiveData, which clearSuggestions empties; details lookups
 * leave that stream alone.
 */
package app.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.requests.AddressSearchRequest
import app.api.requests.FenlatiaApi
import app.api.requests.ExperianAddressRequest
import app.api.requests.RequestFactory
import com.fenlatia.android.api.models.ExperianAddressResponse
import com.fenlatia.android.api.models.ExperianAddressSearchRequest
import com.fenlatia.android.api.models.ExperianAddressSearchResponse
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import nl.komponents.kovenant.Promise

class AddressSearchRepositoryImpl(
  private val apiClient: FenlatiaApi,
  private val sessionProvider: RequestFactory
) : AddressSearchRepository {

  /**
   * Holds null until a search succeeds or after a clear; a failed search leaves the last posted
   * list in place.
   */
  private val suggestionsLiveData = MutableLiveData<List<ExperiansAddressSearchSuggestion>?>()

  override fun getSuggestionsLiveData(): LiveData<List<ExperiansAddressSearchSuggestion>?> {
    return suggestionsLiveData
  }

  override fun clearSuggestions() {
    // Assigned synchronously, so this must run on the main thread; a postValue from a search still
    // in flight can land afterwards and replace this null.
    suggestionsLiveData.value = null
  }

  override fun searchAddress(
    request: ExperianAddressSearchRequest
  ): Promise<ExperianAddressSearchResponse, Exception> {
    return apiClient.load(
      AddressSearchRequest(
        sessionProvider.gson,
        sessionProvider.config,
        request
      )
    ).success {
      // At most four suggestions are published
      val addresses = it.result.suggestions?.takeIf { itSuggestions ->
        itSuggestions.isNotEmpty()
      }?.take(4) ?: listOf()
      // postValue hands the list to the main thread, so the LiveData may not hold it yet when the
      // caller's own callbacks on the returned promise run.
      suggestionsLiveData.postValue(addresses)
    }
  }

  override fun getAddressDetails(
    addressKey: String
  ): Promise<ExperianAddressResponse, Exception> {
    return apiClient.load(ExperianAddressRequest(sessionProvider.gson, sessionProvider.config, addressKey))
  }
}
