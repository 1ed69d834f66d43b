/*
 * Single shared listener that opens the edit-address screen from account settings with an empty
 * addressId rather than an existing address's id.
 */
package app.account.navigation

import android.view.View
import androidx.navigation.findNavController

object AddAddressClickListener: View.OnClickListener {
    override fun onClick(view: View) {
        val direction = AccountSettingsToEditAddressDirections("")
        view.findNavController().navigate(direction)
    }
}
