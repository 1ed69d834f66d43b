/*
 * Fetches the customer's shared hearts and posts the response to the favorites view model.
 * Failures are only logged and post nothing.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope

class SharedHeartsListCoroutine(
    val viewModel: FavoritesViewModel,
    val customerId: String
) : suspend (CoroutineScope) -> Unit {

    /** Run as a launch block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        this.viewModel.customerProvider.getSharedHearts(this.customerId)
            .success {
                this.viewModel.sharedListResponse.postValue(it)
            }
            .fail(SharedHeartsErrorLogger)
    }

    /**
     * Failure callback passed to fail, so no view model state changes on error.
     */
    object SharedHeartsErrorLogger : (Exception) -> Unit {
        override fun invoke(e: Exception) {
            timber.log.Timber.e(e, "Error logging in during getCustomerSharedHeartsId")
        }
    }
}
