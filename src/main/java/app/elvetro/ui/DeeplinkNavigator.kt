package app.elvetro.ui

import app.events.bus.EventDispatcher
import app.marketing.AnalyticsEventTracker
import app.address2.DeepLinkParser
import app.navigation.DeepLinkNavigator
import com.fenlatia.android.models.DeepLinkType
import com.fenlatia.android.models.DeeplinkEvent
import com.fenlatia.android.ui.MainActivity
import com.fenlatia.android.ui.navigation.NavigationType
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda

class DeeplinkNavigator(
    private val activity: MainActivity
) : Lambda<Unit>(4), Function4<String, String, String, DeepLinkType, Unit> {

    /**
     * Parses the link, builds its arguments, logs push analytics when needed, schedules deferred
     * navigation, then clears the deep-link session.
     */
    override fun invoke(deeplinkUrl: String, title: String, subtitle: String, type: DeepLinkType) {
        val deepLinkNav = DeepLinkNavigator(activity)
        val deepLinkData = DeepLinkParser.parseDeepLink(deeplinkUrl)
        val route = deepLinkData.navigationType

        val bundle = deepLinkNav.buildArguments(
            deepLinkData = deepLinkData,
            title = title,
            description = subtitle,
            isShared = route == NavigationType.SHARED_FAVORITES
        )

        val deeplinkEvent: DeeplinkEvent

        // The first deep link type comes from a push notification
        when (type.ordinal) {
            // Depends on DeepLinkType declaration order: ordinal 0 is the push type, and every
            // other type is reported as BRANCH. Reordering the enum changes this.
            0 -> {
                // A missing push URL is sent as an empty string.
                EventDispatcher.post(AnalyticsEventTracker(bundle.getString("sfmc_push_url", "")))
                deeplinkEvent = DeeplinkEvent.PUSH
            }
            else -> deeplinkEvent = DeeplinkEvent.BRANCH
        }

        val categoryId = deepLinkData.categoryId
        // PLP is only taken with a usable category id; a PLP link with a blank or null id goes
        // through the default route instead.
        if (route == NavigationType.PLP && !categoryId.isNullOrBlank()) {
            activity.navigateToPlp(
                route,
                categoryId = categoryId,
                offerId = deepLinkData.offerId.takeIf { it.isNotEmpty() } ?: "",
                deeplinkEvent = deeplinkEvent, argsBundle = bundle, deferred = true,
                navigationTarget = activity.navigationTarget()
            )
        } else {
            deepLinkNav.navigateWithDefaults(
                route,
                offerId = deepLinkData.offerId.takeIf { it.isNotEmpty() } ?: "",
                deeplinkEvent = deeplinkEvent,
                bundle = bundle, deferred = true,
                navigationTarget = activity.navigationTarget()
            )
        }
        // Runs after either navigation branch.
        activity.deepLinkSessionManager.clear()
    }
}
