/*
 * Bundles the checkout state into one immutable value whose fields default to empty, false or
 * None, so callers change it through copy.
 */
package com.fenlatia.android.viewmodels.checkout

import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.ExperianAddress
import com.fenlatia.android.api.providers.PaymentsProvider

data class CheckoutUiState(
    val isLoading: Boolean = false,
    val cart: CartResponse? = null,
    val customer: CustomerResponse? = null,
    val addPaymentStatus: PaymentsProvider.AddPaymentStatus? = null,
    val validatedAddress: ExperianAddress? = null,
    val requiresDistanceCheck: Boolean = false,
    val error: Error = Error.None
) {
    /**
     * Holds one error kind at a time, and None means no error.
     */
    enum class Error {
        PaymentDeclined,
        OutOfStockError,
        CartError,
        AfterpayError,
        None
    }
}
