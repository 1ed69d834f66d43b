/*
 * Requests full details for one address query from experianProvider. On success the address inside
 * the response's result goes to addressVerifiedResult, and on failure callback is called with
 * null.
 */
package app.auth.tasks

import com.fenlatia.android.api.models.Address
import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import kotlinx.coroutines.CoroutineScope

class GetExperianAddressJob(
    private val viewModel: CustomerViewModel,
    private val query: String,
    val callback: (Address?) -> Unit
) {

    lateinit var scope: CoroutineScope

    fun execute() {
        viewModel.experianProvider.getAddressDetails(query)
                .success { response ->
                    viewModel.addressVerifiedResult.postValue(response.result.address)
                }
                .fail {
                    callback.invoke(null)
                }
    }
}
