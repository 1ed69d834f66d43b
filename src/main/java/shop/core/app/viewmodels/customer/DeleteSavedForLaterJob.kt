package shop.core.app.viewmodels.customer

import com.fenlatia.android.viewmodels.auth.CustomerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes one item from the customer's saved-for-later list on the server, for the view model's
 * stored customer id. onDone runs only on success; a failure goes to Timber.e.
 */
class DeleteSavedForLaterJob(
    private val viewModel: CustomerViewModel,
    private val itemId: String,
    private val onDone: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.customerProvider.deleteSavedSizeProfile(viewModel.customerId, itemId)
            .success { onDone?.invoke() }
            .fail { timber.log.Timber.e(it, "Failed to delete item from saved for later list") }
    }
}
