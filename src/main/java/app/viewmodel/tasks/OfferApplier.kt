/*
 * Applies a customer offer through the customer provider and reports the outcome to the offer
 * model, refreshing the customer only on success.
 */
package app.viewmodel.tasks

import com.fenlatia.android.models.OfferModel
import com.fenlatia.android.viewmodels.MainViewModel
import app.util.ViewUtils
import kotlinx.coroutines.CoroutineScope

class OfferApplier(private val viewModel: MainViewModel,
                   private val customerId: String,
                   private val offer: OfferModel,
                   private val offerCode: String) {

    lateinit var scope: CoroutineScope

    fun applyOffer()
    {
        viewModel.customerProvider.applyCustomerOffer(
                customerId,
                offer.offerId,
                offerCode)
                .success()
                {
                    // The return value of this fetch is discarded, and the offer handles the apply
                    // response straight after it.
                    viewModel.customerProvider.fetchCustomer(customerId,
                            true)

                    offer.handleOfferResponse(it)
                }.fail {
                    // Only the failure message reaches the offer, and it may be null.
                    offer.notifyFailure(it.message)
                }
    }
}
