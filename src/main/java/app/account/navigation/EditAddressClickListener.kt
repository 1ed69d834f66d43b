/*
 * Opens the edit-address screen for one existing customer address by passing that address's id.
 */
package app.account.navigation

import android.view.View
import androidx.navigation.findNavController
import com.fenlatia.android.api.models.CustomerResponse

class EditAddressClickListener(
    private val address: CustomerResponse.Address
) : View.OnClickListener {
    override fun onClick(view: View) {
        val id = address.id
        val controller = view.findNavController()
        // The address id must be non-null here; a null id throws NullPointerException before any
        // navigation.
        val direction = AccountSettingsToEditAddressDirections(id!!)
        controller.navigate(direction)
    }
}
