/*
 * Runnable that asks the controller's listener to refresh the cart.
 */
package app.elvetro.ui

class RefreshCartRunnable(
    private val controller: AddressFormController
) : Runnable {

    override fun run() {
        controller.listener.refreshCart()
    }
}
