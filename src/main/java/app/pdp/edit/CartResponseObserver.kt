/*
 * Closes the edit product dialog once a non-null cart response is observed; null emissions leave
 * it open.
 */
package app.pdp.edit

import androidx.lifecycle.Observer
import com.fenlatia.android.api.models.CartResponse

class CartResponseObserver(private val dialog: EditProductDialog) : Observer<CartResponse?> {
    override fun onChanged(cartResponse: CartResponse?) {
        cartResponse?.let {
            dialog.dismiss()
        }
    }
}
