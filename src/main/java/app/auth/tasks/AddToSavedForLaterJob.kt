/*
 * Adds one item to the customer's saved-for-later list through customerProvider.saveForLater,
 * posts the returned response to savedForLaterResult on success, and hands any failure to
 * AddToSavedForLaterFailure.
 */
package app.auth.tasks

import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import kotlinx.coroutines.CoroutineScope

class AddToSavedForLaterJob(
        private val viewModel: CustomerViewModel,
        private val itemId: String
) {

    lateinit var scope: CoroutineScope

    fun execute() {
        // customerId is read from the view model when execute runs, not when the job is built.
        viewModel.customerProvider.saveForLater(viewModel.customerId, itemId)
            .success { response ->
                viewModel.savedForLaterResult.postValue(response)
            }
            .fail(AddToSavedForLaterFailure)
    }

    /**
     * On failure only the exception goes to Timber.e; savedForLaterResult is not posted.
     */
    object AddToSavedForLaterFailure : (Exception) -> Unit {
    override fun invoke(exception:Exception) {
        timber.log.Timber.e(exception, "Failed to add to saved for later list")
        }
    }

}
