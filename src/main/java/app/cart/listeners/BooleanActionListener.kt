/*
 * Adapts a no-argument action to a Boolean callback and ignores the Boolean.
 */
package app.cart.listeners

class BooleanActionListener(val action: Function0<Unit>) : Function1<Boolean, Unit> {
  override operator fun invoke(it: Boolean) {
    this.action.invoke();
  }
}
