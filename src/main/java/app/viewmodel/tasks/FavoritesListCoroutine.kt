/*
 * When a session token is present, fetches the hearts list and routes the result to the favorites
 * success handler or the failure handler.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.ProductDetailsViewModel

suspend fun ProductDetailsViewModel.favoritesListCoroutine(
    isRefresh: Boolean,
    fromSelected: Boolean
) {
    sessionToken?.let { token ->
        customerProvider.getHearts(token, isRefresh, true)
                .success(FavoritesSuccessHandler(token, isRefresh, fromSelected, this))
                .fail(FavoritesFailureHandler)
    }
}
