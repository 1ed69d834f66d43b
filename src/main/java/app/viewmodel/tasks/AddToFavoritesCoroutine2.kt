/*
 * Adds a product to favorites for the current session when launched as a coroutine block. invoke()
 * keeps the scope and calls run(), which sends addHeart. On success the view model gets the result
 * plus a FavoriteHeartTapTracker bound to this instance, and on failure the error is logged and a
 * message posted.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope
import logging.Logger

class AddToFavoritesCoroutine2(
    val viewModel: FavoritesViewModel,
    val productId: String,
    val listId: String
) : suspend (CoroutineScope) -> Unit {

    lateinit var scope: CoroutineScope

    /** Run as a launch block: the launching coroutine's scope is kept, then run() sends the add. */
    override suspend fun invoke(scope: CoroutineScope) {
        this.scope = scope
        run()
    }

    fun run() {
        // Without a session id nothing is sent and nothing is reported.
        viewModel.getSessionId()?.let {
            viewModel
                .customerProvider
                .addHeart(it, productId)
                .success {
                    viewModel.onHeartsLoaded(
                        it,
                        FavoriteHeartTapTracker(this@AddToFavoritesCoroutine2)
                    )
                }
                .fail {
                    Logger.logError(it, "Failed to add to favorites list")
                    viewModel.messageLiveData.postValue("Failed to add to favorites list")
                }
        }
    }
}
