package app.auth.tasks

import com.fenlatia.android.models.OfferModel
import com.fenlatia.android.viewmodels.auth.AuthViewModel
import util.ViewUtils

private class AddOfferCoroutine(
    private val viewModel: AuthViewModel,
    private val customerId: String,
    private val offer: OfferModel,
    private val offerCode: String
) {
    fun run() {
        viewModel.customerProvider.applyOffer(customerId, offer.offerId, offerCode)
            .success { newCartResponse ->
                ViewUtils.setLoading(viewModel.customerProvider, customerId)
                offer.handleOfferResponse(newCartResponse)
            }.fail {
                offer.notifyFailure(it.message)
            }
    }
}
