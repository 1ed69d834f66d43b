/*
 * Loads the favorites list for listViewId and hands the result, along with onReady, to
 * onHeartsLoaded. On failure it posts an error message and clears loadingState, and onReady is not
 * invoked.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.FavoritesViewModel

internal fun heartsLoadContinuation(
    listViewId: String, viewModel: FavoritesViewModel, isTokenValid: Boolean, onReady: () -> Unit) {
    viewModel.customerProvider.getHearts(listViewId, isTokenValid, false)
        .success { result -> viewModel.onHeartsLoaded(result, onReady) }
        .fail {
            viewModel.messageLiveData.postValue("We could not retrieve your favorites list.")
            viewModel.loadingState.postValue(false)
        }
}
