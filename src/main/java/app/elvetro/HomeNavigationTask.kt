/*
 * When run, opens home through the fragment's activity, and does nothing unless that activity is a
 * MainActivity.
 */
package app.elvetro

import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.navigation.home.HomeFragment

internal class HomeNavigationTask(
    private val fragment: HomeFragment
) : Runnable {

    override fun run() {
        (fragment.activity as? MainActivity)?.openHome()
    }

}
