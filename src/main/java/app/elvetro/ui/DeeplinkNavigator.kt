/*
 * Handles an incoming deep link as a four-argument function. It parses the URL, builds a
 * navigation bundle from the link data plus the title and subtitle, and picks the event source
 * from the link type. It then routes to either category navigation or the general navigator and
 * clears the activity's deep-link session.
 */
package app.elvetro.ui

import app.marketing.AnalyticsEventTracker
import app.address2.DeepLinkParser
import app.navigation.DeepLinkNavigator
import com.fenlatia.android.models.DeepLinkType
import com.fenlatia.android.models.DeeplinkEvent
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.navigation.NavigationType
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import sdk.core.e

class DeeplinkNavigator(
    private val activity: MainActivity
) : Lambda<Unit>(4), Function4<String, String, String, DeepLinkType, Unit> {

    /**
     * Parses the link, builds its arguments, logs push analytics when needed, navigates, then clears
     * the deep-link session.
     */
    override fun invoke(deeplinkUrl: String, title: String, subtitle: String, type: DeepLinkType) {
        val deepLinkNav = DeepLinkNavigator(activity)
        val deepLinkData = DeepLinkParser.parseDeepLink(deeplinkUrl)
        val route = deepLinkData.navigationType

        // Shared-favorites links are flagged in the bundle; other routes pass false.
        val bundle = deepLinkNav.buildArguments(
            deepLinkData,
            text = title,
            subText = subtitle,
            isSharedFavorites = route == NavigationType.SHARED_FAVORITES
        )

        val deeplinkEvent: DeeplinkEvent

        // The first deep link type comes from a push notification
        when (type.ordinal) {
            // Example: a type whose ordinal is 0 yields PUSH; ordinal 1 or any other yields
            // BRANCH.
            0 -> {
                // The opened push link's URL is tracked as a page view.
                e.h(AnalyticsEventTracker(deeplinkUrl))
                deeplinkEvent = DeeplinkEvent.PUSH
            }
            else -> deeplinkEvent = DeeplinkEvent.BRANCH
        }

        val categoryId = deepLinkData.categoryId
        // Category links go through the activity only when categoryId is present and not blank; a
        // PLP link with "" or spaces goes to the general navigator instead.
        if (route == NavigationType.PLP && !categoryId.isNullOrBlank()) {
            activity.navigateToCategory(
                route,
                categoryId = categoryId,
                offerId = deepLinkData.offerId.takeIf { it.isNotEmpty() } ?: "",
                deeplinkEvent = deeplinkEvent, bundle = bundle
            )
        } else {
            deepLinkNav.navigate(
                route,
                offerId = deepLinkData.offerId.takeIf { it.isNotEmpty() } ?: "",
                deeplinkEvent = deeplinkEvent,
                bundle = bundle
            )
        }
        // Runs after either route, whichever navigator handled the link.
        activity.deepLinkSessionManager.clear()
    }
}
