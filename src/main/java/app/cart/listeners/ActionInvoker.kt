/*
 * Forwards each call straight to the wrapped no-argument action.
 */
package app.cart.listeners

class ActionInvoker(val action: Function0<Unit>) : Function0<Unit> {
  override operator fun invoke() {
    this.action.invoke();
  }
}
