package com.fenlatia.android.navigation

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlin.jvm.internal.Ref

/**
 * Keeps the bottom navigation in step with the fragment back stack: once the entry of a tab switch
 * is popped (back pressed), the first tab is selected again, and a host left without a current
 * destination is reset to its graph.
 */
class BackStackListener(
    private val navView: BottomNavigationView,
    private val homeFlag: Ref.BooleanRef,
    private val fragmentManager: FragmentManager,
    private val homeTag: String,
    private val homeGraphId: Ref.IntRef,
    private val navControllerData: MutableLiveData<NavController>
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        if (!homeFlag.element && !isOnBackStack(homeTag)) {
            navView.selectedItemId = homeGraphId.element
        }
        navControllerData.value?.let { controller ->
            if (controller.currentDestination == null) {
                controller.navigate(controller.graph.id)
            }
        }
    }

    private fun isOnBackStack(name: String): Boolean =
        (0 until fragmentManager.backStackEntryCount).any { fragmentManager.getBackStackEntryAt(it).name == name }
}
