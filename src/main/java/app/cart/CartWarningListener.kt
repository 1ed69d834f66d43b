/*
 * Receives the doorbuster title and body when a cart warning is tapped.
 */
package app.cart

interface CartWarningListener {
    fun onWarningConfirmed(title: String, body: String)
}
