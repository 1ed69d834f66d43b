/*
 * Callback through which a payment row reports its id; PaymentMethodSheet implements it and passes
 * itself to PaymentMethodAdapter.
 */
package app.address

interface PaymentSelectionListener {
    fun onPaymentSelected(paymentId: String)
}
