/*
 * Declares the address lookup contract: searchAddress and getAddressDetails answer through
 * promises, while suggestions are read from a LiveData whose list may be null. clearSuggestions
 * resets that stream; in AddressSearchRepositoryImpl a successful search refills it.
 */
package app.customer

import androidx.lifecycle.LiveData
import com.fenlatia.android.api.models.ExperianAddressResponse
import com.fenlatia.android.api.models.ExperianAddressSearchRequest
import com.fenlatia.android.api.models.ExperianAddressSearchResponse
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import nl.komponents.kovenant.Promise

interface AddressSearchRepository {

  fun getSuggestionsLiveData(): LiveData<List<ExperiansAddressSearchSuggestion>?>

  fun clearSuggestions()

  fun searchAddress(
    request: ExperianAddressSearchRequest
  ): Promise<ExperianAddressSearchResponse, Exception>

  fun getAddressDetails(
    addressKey: String
  ): Promise<ExperianAddressResponse, Exception>
}
