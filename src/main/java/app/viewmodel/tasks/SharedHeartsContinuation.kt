/*
 * Loads a shared favorites list by id and publishes it through toFavoritesItems, paired with the
 * caller's own favoriteItems. loadingState is cleared on both success and failure, and failure
 * also posts an error message.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.HeartsProductItem
import com.fenlatia.android.viewmodels.FavoritesViewModel

internal fun sharedHeartsContinuation(viewModel: FavoritesViewModel, sharedListId: String, favoriteItems: List<HeartsProductItem>) {
    viewModel.customerProvider.getHeartList(sharedListId)
        .success { result ->
            viewModel.publishResults(Pair(result.toFavoritesItems(), favoriteItems), false)
            timber.log.Timber.d("Shared Favorites | shared hearts list size: ${result.heartsProductList.size}")
            viewModel.loadingState.postValue(false)
        }
        .fail { error ->
            timber.log.Timber.e(error, "Error logging in during getSharedHeartItems")
            viewModel.loadingState.postValue(false)
            viewModel.messageLiveData.postValue("We could not retrieve shared favorites list.")
        }
}
