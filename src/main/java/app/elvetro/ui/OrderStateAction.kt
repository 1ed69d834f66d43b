package app.elvetro.ui

/**
 * Callable that opens the Google Play Store through the fragment.
 */
class OrderStateAction(private val fragment: ElvetroFragment) : () -> Unit {
    override fun invoke() {
        fragment.openGooglePlayStore()
    }
}
