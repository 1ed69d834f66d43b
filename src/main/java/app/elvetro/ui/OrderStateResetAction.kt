/*
 * Callable that, like OrderStateAction, opens the Google Play Store through the fragment.
 */
package app.elvetro.ui

class OrderStateResetAction(
    private val fragment: ElvetroFragment
) : () -> Unit {

    override fun invoke() {
        fragment.openGooglePlayStore()
    }
}
