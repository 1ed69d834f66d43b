/*
 * On click, navigates with the clicked view's NavController using a fixed numeric action id and no
 * arguments.
 */
package app.account.navigation

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController

object NavigateToAccountClickListener : View.OnClickListener {
    override fun onClick(view: View) {
        view.findNavController().navigate(ActionOnlyNavDirections(2131361855))
    }
}
