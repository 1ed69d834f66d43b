package app.auth.tasks

import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import kotlinx.coroutines.CoroutineScope

class AddToSavedForLaterJob(
        private val viewModel: CustomerViewModel,
        private val itemId: String
) {

    lateinit var scope: CoroutineScope

    fun execute() {
        // The whole response is posted on success; postValue allows this callback to run off the
        // main thread.
        viewModel.customerProvider.addToSavedForLaterList(viewModel.customerId, itemId)
            .success { response ->
                viewModel.savedForLaterResult.postValue(response)
            }
            .fail(AddToSavedForLaterFailure)
    }

    /**
     * On failure only the exception goes to s1.a.a.b; savedForLaterResult is not posted.
     */
    object AddToSavedForLaterFailure : (Exception) -> Unit {
    override fun invoke(exception:Exception) {
        s1.a.a.b(exception, "Failed to add to saved for later list")
        }
    }

}
