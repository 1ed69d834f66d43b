/*
 * Turns one of two fixed action codes into a click that runs a navigation action on the clicked
 * view's nav controller. The constructor is private, so only the two companion instances exist.
 */
package com.fenlatia.android.ui.navigation.account

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import com.fenlatia.android.R

/**
 * Navigates to contact preferences (0) or to change password (1).
 */
class NavigationClickListener private constructor(private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Code 0 goes to contact preferences and code 1 to change password; the two instances
        // never reach the else branch.
        when (action) {
            0 -> {
                view.findNavController().navigate(ActionOnlyNavDirections(R.id.action_view_contact_preferences))
            }
            1 -> {
                view.findNavController().navigate(ActionOnlyNavDirections(R.id.action_view_change_password))
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * Shared instances, reused by every screen that attaches them.
     */
    companion object {
        val ACTION_PRIMARY = NavigationClickListener(0)
        val ACTION_SECONDARY = NavigationClickListener(1)
    }
}
