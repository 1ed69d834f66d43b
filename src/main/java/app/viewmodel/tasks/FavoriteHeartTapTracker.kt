/*
 * Tracks a heart tap for AddToFavoritesCoroutine2, which hands this callback to onHeartsLoaded. It
 * looks in productsAndHearts.first for the list whose id equals the owner's listId. Only when one
 * is found does it log and send a hearts action with that list's product and the added product id.
 * A null pair or no match tracks nothing.
 */
package app.viewmodel.tasks

import analytics.core.AnalyticsTracker
import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import logging.Logger

class FavoriteHeartTapTracker(val owner: AddToFavoritesCoroutine2) : () -> Unit {
    override fun invoke() {
        val viewModel = owner.viewModel
        val listId = owner.listId
        val productId = owner.productId
        viewModel.productsAndHearts?.first?.firstOrNull { it.id == listId }?.let {
            Logger.tag("trackAction.hearts").logVerbose("favorites : track heartTapped")
            AnalyticsTracker.trackAction(
                Action.hearts, ContextData.forProduct(
                    it.toProduct(), productId, null
                )
            )
        }
    }
}
