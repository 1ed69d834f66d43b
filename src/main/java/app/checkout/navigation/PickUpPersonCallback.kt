/*
 * Takes the names submitted in the pickup dialog, sets loading, and starts a coroutine that
 * updates the cart's pickup person with dialog dismissal as its completion callback.
 */
package app.checkout.navigation

import app.address.PickupCardDialog
import app.checkout.actions.updatePickUpPersonCoroutine
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class PickUpPersonCallback(
    private val owner: app.checkout.navigation.ShowPickUpPersonAction,
    private val dialog: PickupCardDialog) :
    PickupCardDialog.NameSubmitListener {
    override fun onNamesSubmitted(firstName: String, lastName: String) {
        val cal = owner.fragment.checkoutViewModel
        val onComplete = { dialog.dismiss() }
        val cust = cal.uiState.value
        // Without a cart in the UI state, the submission is dropped and loading is never set.
        val cart = cust?.cart ?: return
        cal.loading.postValue(true)
        cal.viewModelScope.launch { updatePickUpPersonCoroutine(cal, cart, firstName, lastName, onComplete) }
    }
}
