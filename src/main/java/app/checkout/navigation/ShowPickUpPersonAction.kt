/*
 * Opens the pickup person dialog prefilled with the given first and last names and attaches a
 * callback that turns submitted names into a cart update.
 */
package app.checkout.navigation

import android.os.Bundle
import app.address.PickupCardDialog
import com.fenlatia.android.api.models.CartResponse
import com.fenlatia.android.ui.navigation.checkout.CheckoutFragment

class ShowPickUpPersonAction constructor(
    val firstName: String,
    val lastName: String,
    val fragment: CheckoutFragment,
    cartResponse: CartResponse,
) :
    kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
        PickupCardDialog()
            .apply {
                arguments =
                    Bundle().apply {
                        putString("FirstName", firstName)
                        putString("LastName", lastName)
                    }
                // The callback receives this action, for reaching the fragment's view model, and
                // the dialog itself, so it can dismiss it.
                listener = PickUpPersonCallback(this@ShowPickUpPersonAction, this)
                show(fragment.childFragmentManager, "PickUpPersonDialog")
            }
    }
}
