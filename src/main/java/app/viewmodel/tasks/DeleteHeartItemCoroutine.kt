/*
 * Removes a customer's heart for one product and updates the favorites view model. The heart id is
 * looked up by UPC and the removal goes through the customer provider. On success the removal is
 * tracked, favorites are reloaded and the sorted lists are pruned.
 */
package app.viewmodel.tasks

import analytics.core.AnalyticsTracker
import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.fenlatia.android.viewmodels.FavoritesViewModel
import kotlinx.coroutines.CoroutineScope

class DeleteHeartItemCoroutine(
    val viewModel: FavoritesViewModel,
    val itemId: String,
    val alternateItemId: String,
    val customerId: String
) : suspend (CoroutineScope) -> Unit {

    /** Run as a launch block. */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // The heart list searched depends on the mode: sorted items unless favorites only. Either
        // id may match the heart's UPC. With no match the id is empty, not null, and the removal
        // still runs.
        val customerHeartId = if (!this.viewModel.isFavoritesOnly) {
            this.viewModel.sortedItems.value
                ?.second
                ?.find { it.upc == this.itemId || it.upc == this.alternateItemId }
                ?.id
        } else {
            this.viewModel.productsAndHearts
                ?.second
                ?.find { it.upc == this.itemId || it.upc == this.alternateItemId }
                ?.id
        }.orEmpty()

        this.viewModel.customerProvider.removeHeart(this.customerId, customerHeartId)
            .success {
                // Tracking happens only when a product whose id equals the alternate id is found,
                // and the tracked context is built with the item id.
                this.viewModel.productsAndHearts?.let { pair ->
                    pair.first
                        ?.find { it.id == this.alternateItemId }
                        ?.also { item ->
                            timber.log.Timber.tag("trackAction.hearts").d("favorites : track heartUntapped")
                            AnalyticsTracker.trackAction(
                                Action.hearts, ContextData.forProduct(
                                    item.toProduct(),
                                    this.itemId,
                                    null
                                )
                            )
                        }
                }
                this.viewModel.reloadFavorites(true)
                // Drops products whose UPC is either id and the heart with the removed id, posted
                // as a new pair so observers see the change without waiting for the reload.
                this.viewModel.sortedItems.value?.also { pair ->
                    this.viewModel.sortedItems.postValue(
                        Pair(
                            pair.first.filter {
                                !(it.upc == this.alternateItemId || it.upc == this.itemId)
                            },
                            pair.second.filter {
                                it.id != customerHeartId
                            }
                        )
                    )
                }
                // Loading is cleared on both success and failure.
                this.viewModel.loadingState.postValue(false)
            }
            .fail {
                // Failure only clears loading, and the lists stay as they were.
                this.viewModel.loadingState.postValue(false)
            }
    }
}
