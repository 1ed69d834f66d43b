/*
 * Applies an offer and its code to a customer; success refreshes the customer and hands the
 * returned cart response to the offer, while failure passes the error message to the offer.
 */
package app.auth.tasks

import com.fenlatia.android.models.OfferModel
import com.fenlatia.android.viewmodels.auth.AuthViewModel
import app.extensions.refreshCustomer

class AddOfferCoroutine(
    private val viewModel: AuthViewModel,
    private val customerId: String,
    private val offer: OfferModel,
    private val offerCode: String
) {
    fun run() {
        viewModel.customerProvider.applyCustomerOffer(customerId, offer.offerId, offerCode)
            .success { newCartResponse ->
                viewModel.customerProvider.refreshCustomer(customerId)
                offer.handleOfferResponse(newCartResponse)
            }.fail {
                offer.notifyFailure(it.message)
            }
    }
}
