/*
 * Switches bottom-navigation tabs, each backed by a NavHostFragment found through a tag keyed by
 * menu item id. A selection first pops back to the home entry. For a non-home tab, it then
 * attaches the chosen fragment as primary navigation fragment in a back-stack transaction named by
 * the home tag. Afterwards the shared references for the selected tag and the home flag are
 * updated, and the chosen tab's NavController is published to the LiveData. Opening the cart tab
 * also sends an analytics action.
 */
package app.ui

import android.util.SparseArray
import android.view.MenuItem

import androidx.core.util.forEach
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.R

import analytics.core.AnalyticsTracker

import com.fenlatia.android.analytics.adobe.Action
import com.fenlatia.android.analytics.adobe.contextdata.ContextData
import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlin.jvm.internal.Ref

class NavigationSelectionListener(
    private val fragmentManager: FragmentManager,
    private val fragmentTags: SparseArray<String>,
    private val selectedTag: Ref.ObjectRef<String?>,
    private val homeTag: String,
    private val homeFlag: Ref.BooleanRef,
    private val navControllerData: MutableLiveData<NavController>
) : BottomNavigationView.OnNavigationItemSelectedListener {
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Committing a transaction after the state is saved throws, so the selection is refused.
        if (fragmentManager.isStateSaved) {
            return false
        }

        val newlySelectedTag: String? = fragmentTags.get(item.itemId)
        // Selecting the tab already shown changes nothing and returns false.
        if (selectedTag.element != newlySelectedTag) {
            // Pops every entry back to and including the one added under the home tag, undoing the
            // last tab switch.
            fragmentManager.popBackStack(
                homeTag,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            val selectedFragment: NavHostFragment =
                fragmentManager.findFragmentByTag(newlySelectedTag) as NavHostFragment
            // The home tab needs no transaction, since the pop above already brings it back.
            if (homeTag != newlySelectedTag) {
                val transaction: FragmentTransaction =
                    fragmentManager.beginTransaction()
                        .setCustomAnimations(
                            R.anim.nav_default_enter_anim,
                            R.anim.nav_default_exit_anim,
                            R.anim.nav_default_pop_enter_anim,
                            R.anim.nav_default_pop_exit_anim
                        )
                        .attach(selectedFragment)
                        .setPrimaryNavigationFragment(selectedFragment)

                fragmentTags.forEach { key, value ->
                    if (value != newlySelectedTag) {
                        transaction.detach(fragmentManager.findFragmentByTag(homeTag)!!)
                    }
                }
                transaction
                    .addToBackStack(homeTag)
                    .setReorderingAllowed(true)
                    .commit()
            }
            selectedTag.element = newlySelectedTag
            homeFlag.element = newlySelectedTag == homeTag
            // Observers get the NavController of the tab now shown.
            navControllerData.setValue(selectedFragment.getNavController())

            if (item.itemId == com.fenlatia.android.R.id.navigation_cart) {
                AnalyticsTracker.trackAction(
                    Action.cart_open,
                    ContextData(
                        mapOf(
                            "linkInfo.cta" to "Cart",
                            "linkInfo.name" to "Cart",
                            "linkInfo.tap" to "1",
                            "linkInfo.checkout_tap" to "1",
                            "linkInfo.screen_name" to ContextData.FromPage.Cart.name,
                            "&&events" to "event28,scOpen,event29"
                        )
                    )
                )
            }
            // True lets the navigation view show the item as selected.
            return true
        }

        return false
    }
}
