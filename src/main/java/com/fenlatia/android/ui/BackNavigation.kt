package com.fenlatia.android.ui

import app.address2.NavigationDestination
import app.navigation.DeepLinkNavigator
import com.fenlatia.android.models.DeepLinkType
import com.fenlatia.android.models.DeeplinkEvent
import com.fenlatia.android.ui.navigation.NavigationType

/**
 * What MainViewModel.deeplinkReroute hands the stored deep link to, once its redirect is resolved:
 * opens the destination with its arguments (the link's title and subtitle as texts), then clears
 * the stored link.
 */
class BackNavigation(private val activity: MainActivity) : (String, String, String, NavigationDestination) -> Unit {
    override fun invoke(destinationUrl: String, title: String, subtitle: String, destination: NavigationDestination) {
        val navigator = DeepLinkNavigator(activity)
        val bundle = navigator.buildArguments(destination, text = title, subText = subtitle,
                isSharedFavorites = destination.navigationType == NavigationType.SHARED_FAVORITES)
        val event = if (activity.deepLinkStore.type == DeepLinkType.SFMC) DeeplinkEvent.PUSH else DeeplinkEvent.BRANCH
        navigator.navigate(destination.navigationType, destination.offerId, event, bundle = bundle)
        activity.deepLinkStore.clear()
    }
}
