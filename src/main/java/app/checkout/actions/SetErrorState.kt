/*
 * Function object that clears the view model's loading flag and then posts the given checkout
 * error.
 */
package app.checkout.actions

import com.fenlatia.android.viewmodels.checkout.CheckoutUiState
import com.fenlatia.android.viewmodels.checkout.CheckoutViewModel

class SetErrorState(
    private val owner: CheckoutViewModel,
    private val error: CheckoutUiState.Error
) : () -> Unit {
    override fun invoke() {
        owner.loading.postValue(false)
        owner.errorState.postValue(error)
    }
}
