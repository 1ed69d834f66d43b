/*
 * Fetches the current campaign, copies the response fields into a CampaignModel and publishes it
 * on the view model's campaignLiveData. Failures are only logged, through one shared logger
 * instance.
 */
package app.cart.async

import com.fenlatia.android.models.CampaignModel
import com.fenlatia.android.viewmodels.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class GetCampaignJob(
    private val coroutineScope: CoroutineScope,
    val viewModel:CartViewModel
) {

    fun run() {
        viewModel.cartProvider.getCampaigns().success {
            viewModel.campaignLiveData.postValue(
                CampaignModel(
                id = it.id,
                amounts = it.amounts,
                upc = it.upc,
                header = it.header,
                imageUrl = it.imageUrl
            )
            )
        }.fail(CampaignErrorLogger.instance)
    }

    /**
     * The private constructor makes instance the only object, and it is reused for every failed
     * fetch.
     */
    class CampaignErrorLogger private constructor() : Function1<Exception, Unit> {
        override fun invoke(exception: Exception) {
            timber.log.Timber.e(exception)
        }

        companion object {
            val instance = CampaignErrorLogger()

        }
    }
}
