/*
 * Base fragment that, on each resume, replays a tab switch queued on MainActivity and then tracks
 * a page view. A queued tab id picks NavOptions that pop back to that tab's destination and launch
 * single-top. The id is then reset to -1 so the replay runs once, and navigation happens only when
 * a pending destination id is also set. It also builds the view-model DI component lazily and
 * calls an overridable hook from onDestroyView.
 */
package app.elvetro.ui

import androidx.navigation.NavOptions
import analytics.core.AnalyticsTracker
import analytics.core.PageContext
import app.di.AppComponent
import app.di.ViewModelComponent
import com.fenlatia.android.FenlatiaApp
import com.fenlatia.android.R
import com.fenlatia.android.ui.MainActivity
import logging.Logger

abstract class BaseNavigationFragment : ElvetroFragment() {

    /**
     * Filled by getViewModelComponent; reading it before that method has run throws.
     */
    lateinit var componentHolder: ViewModelComponent
    protected var navigationPending = false

    /**
     * Returning null skips page-view tracking in onResume.
     */
    abstract fun getPageContext(): PageContext?

    override fun onResume() {
        super.onResume()
        // Under any other activity the tab replay is skipped, but page tracking still runs.
        val mainActivity = activity as? MainActivity
        mainActivity?.navControllerLiveData?.value?.let { navController ->

            var navOptions = NavOptions.Builder().build()

            // Home and unknown ids keep default options. Example: R.id.cart pops the back stack to
            // the cart destination, keeping it, and does not stack a second copy on top.
            when(mainActivity.reRoutedMenuViewId) {
                R.id.home -> {
                    Logger.tag("NAV_TAB").logDebug("Navigate to Home tab")
                }
                R.id.favorite -> {
                    Logger.tag("NAV_TAB").logDebug("Navigate to Hearts tab")
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.favorite, false)
                        .setLaunchSingleTop(true)
                        .build()
                }
                R.id.cart -> {
                    Logger.tag("NAV_TAB").logDebug("Navigate to Cart tab")
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.cart, false)
                        .setLaunchSingleTop(true)
                        .build()
                }
                R.id.shop -> {
                    Logger.tag("NAV_TAB").logDebug("Navigate to Shop tab")
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.shop, false)
                        .setLaunchSingleTop(true)
                        .build()
                }
                R.id.account -> {
                    Logger.tag("NAV_TAB").logDebug("Navigate to Account tab")
                    navOptions = NavOptions.Builder()
                        .setPopUpTo(R.id.account, false)
                        .setLaunchSingleTop(true)
                        .build()
                }
                else -> {
                    Logger.tag("NAV_TAB").logDebug("Navigate to tab unknown | reRoutedMenuViewId = ${mainActivity.reRoutedMenuViewId}")
                }
            }

            // The tab id is cleared even when no destination is pending, so a later resume does
            // not replay it.
            if (mainActivity.reRoutedMenuViewId != -1) {
                // Reset value
                mainActivity.reRoutedMenuViewId = -1
                if (mainActivity.pendingNavigationId != -1) {
                    navController.navigate(mainActivity.pendingNavigationId, mainActivity.pendingNavigationArgs, navOptions)
                }
            }
        }

        getPageContext()?.let {
            AnalyticsTracker.trackPageView(it)
        }
    }

    open fun onViewDestroyed() {
    }

    open fun onPageReady() {
    }

    open fun setupToolbar() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewDestroyed()
    }

    /**
     * Built once per fragment instance, then reused.
     */
    protected fun getViewModelComponent(): ViewModelComponent {
        activity ?: throw RuntimeException("Fragment needs an activity")

        if (!::componentHolder.isInitialized) {
            val application = requireActivity().application as FenlatiaApp
            componentHolder = (application.applicationComponent as AppComponent).createViewModelComponent()
        }
        return componentHolder
    }
}
