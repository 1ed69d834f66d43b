/*
 * Refreshes the cart through the helper's listener; launchPaypalUI posts it to the main thread.
 */
package app.elvetro.ui

class PaypalStartRunnable(private val owner: PaypalCheckoutHelper) : Runnable {
    override fun run() {
        owner.listener.refreshCart()
    }
}
