/*
 * Wraps a no-argument callback and calls it when invoked.
 */
package app.checkout.navigation

class SecondCallbackInvoker(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        callback()
    }
}
