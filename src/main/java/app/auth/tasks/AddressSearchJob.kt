/*
 * Builds an address search request from the free-text query and the last stored GPS location, then
 * sends it through experianProvider.searchAddress. The location is optional: when the location
 * source holds no value, longitude and latitude go into the request as null. Failures go to
 * AddressSearchFailure.
 */
package app.auth.tasks

import androidx.lifecycle.Transformations
import com.fenlatia.android.api.models.Address
import com.fenlatia.android.api.models.ExperianAddressSearchRequest
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * transform maps a suggestion list, which may be null, to another nullable list, and is wrapped in
 * TransformFunction for use with Transformations.map.
 */
class AddressSearchJob(
    private val viewModel: CustomerViewModel,
    private val query: String,
    private val transform: (List<ExperiansAddressSearchSuggestion>?) -> List<ExperiansAddressSearchSuggestion>?
) {

    lateinit var scope: CoroutineScope

    fun execute() {
        // Reads the location LiveData once, so later location updates do not change this request.
        val storedLocation = viewModel.gpsLocationProvider.getLocationSource().value
        // Only the search text and the country are filled in
        val addresssearchRequestBody = Address("", "", null, query, null, "", "", "", "US", null)
        val experianAddressSearchRequest = ExperianAddressSearchRequest.create(
            addresssearchRequestBody,
            storedLocation?.longitude,
            storedLocation?.latitude
        )

        viewModel.experianProvider.searchAddress(experianAddressSearchRequest)
            .success { 
                Transformations.map(viewModel.experianSuggestions, TransformFunction(transform)) 
            }
            .fail(AddressSearchFailure)
    }

    /**
     * Only the exception's string form reaches Timber.e; no LiveData is posted on failure.
     */
    object AddressSearchFailure : (Exception) -> Unit {
        override fun invoke(e: Exception) {
            timber.log.Timber.e("addressSearch failed, exception is -> $e")
        }
    }
}
