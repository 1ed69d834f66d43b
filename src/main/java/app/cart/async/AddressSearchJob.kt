/*
 * Looks up address suggestions for free-typed text: run reads the current location, builds a
 * search request around the text and hands at most four suggestions to onResult. On failure
 * onResult is not called, and a single shared logger records the exception instead.
 */
package app.cart.async

import com.fenlatia.android.api.models.Address
import com.fenlatia.android.api.models.ExperianAddressSearchRequest
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import com.fenlatia.android.viewmodels.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class AddressSearchJob(
    private val coroutineScope: CoroutineScope,
    val viewModel:CartViewModel,
    val addressText:String,
    val onResult:(List<ExperiansAddressSearchSuggestion>)->Unit
) {

    fun run() {
        // The let runs even when no location is known, and the coordinates are then sent as null.
        viewModel.gpsLocationProvider.getLocationSource().value.let { location ->

            val request = ExperianAddressSearchRequest.create(
                Address("", "", null, addressText, null, "", "", "", "US", null),
                location?.longitude,
                location?.latitude

            )


            viewModel.experianProvider.searchAddress(request).success {
                // Null or empty suggestions become an empty list, and a list of seven suggestions
                // is cut to its first four.
                onResult(it.result.suggestions?.takeIf{it.isNotEmpty()}?.take(4) ?: emptyList())
            }.fail(AddressSearchErrorLogger.instance)
        }
    }

    class AddressSearchErrorLogger private constructor() : Function1<Exception, Unit> {
        override fun invoke(exception: Exception) {
            timber.log.Timber.e("addressSearch failed, exception is -> $exception")
        }

        companion object {
            val instance = AddressSearchErrorLogger()
        }
    }
}
