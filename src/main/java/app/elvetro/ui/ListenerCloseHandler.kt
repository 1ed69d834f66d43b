/*
 * When invoked, calls onAddAddressRequested on the controller's listener.
 */
package app.elvetro.ui

class ListenerCloseHandler(private val listener: AddressFormController) : () -> Unit {
    override fun invoke() {
        listener.listener.onAddAddressRequested()
    }
}
