/*
 * Forwards the make-default result straight to the owning AddPaymentMethod's callback.
 */
package app.account.coroutines

class PaymentMethodCallback(
	private val addPaymentMethodCoroutine: AddPaymentMethod) : (Boolean) -> Unit
{
	override fun invoke(resp: Boolean) {
		addPaymentMethodCoroutine.callback(resp)
	}
}
