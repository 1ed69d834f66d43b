package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class AddToFavoritesCoroutine2(
    val viewModel: FavoritesViewModel,
    val productId: String,
    val listId: String
) {

    lateinit var scope: CoroutineScope

    fun run() {
        // Without a session id, nothing is sent and no message is posted.
        viewModel.sessionId?.let {
            viewModel
                .customerProvider
                .addToFavorites(it, productId)
                .success {
                    // The tracker is passed to onHeartsLoaded rather than called here.
                    viewModel.onHeartsLoaded(
                        it,
                        FavoriteHeartTapTracker(this@AddToFavoritesCoroutine2)
                    )
                }
                .fail {
                    // Failure is both logged and shown to the user as a fixed message.
                    Logger.logError(it, "Failed to add to favorites list")
                    viewModel.messageLiveData.postValue("Failed to add to favorites list")
                }
        }
    }
}
