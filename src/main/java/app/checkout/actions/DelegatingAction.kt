/*
 * Wraps a lambda in a named function object; invoking it runs the lambda.
 */
package app.checkout.actions

class DelegatingAction(private val action: () -> Unit): () -> Unit {

    override fun invoke() {
        action()
    }

}
