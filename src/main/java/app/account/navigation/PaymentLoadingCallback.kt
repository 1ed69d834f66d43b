package app.account.navigation

import com.fenlatia.android.ui.navigation.account.EditPaymentMethodFragment

// Hands the save result to the fragment together with its success and error messages.
class PaymentLoadingCallback(
    private val owner: EditPaymentMethodFragment
) : (Boolean) -> Unit {
    /**
     * Both messages are passed on every call, whether saved is true or false.
     */
    override fun invoke(saved: Boolean) {
        owner.handleSaveResult(saved, owner.deleteSuccessMessage, owner.deleteErrorMessage)
    }
}
