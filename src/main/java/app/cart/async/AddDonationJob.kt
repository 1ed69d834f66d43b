/*
 * Adds the campaign's selected amount as a donation to the given cart, then records the added item
 * for tracking, or logs the failure and posts a cart error.
 */
package app.cart.async

import com.fenlatia.android.api.models.DonationAddRequest
import com.fenlatia.android.models.CampaignModel
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel

class AddDonationJob(
    private val viewModel: CartViewModel,
    private val cartId: String,
    private val campaign: CampaignModel,
) {

    fun run() {

        viewModel.cartProvider.addDonation(
            cartId,
            DonationAddRequest(campaign.upc, campaign.amountSelected)
        ).success {
            // Each call tracks a quantity of 1 for the campaign's upc.
            viewModel.trackAddedItem(it, campaign.upc, 1)
        }.fail {
            timber.log.Timber.e(it)
            viewModel.errorLiveData.postValue(CartUiState.Error.CartError)
        }

    }
}
