/*
 * Builds ACTION_VIEW intents, either from any URL string or as a google.navigation query for
 * coordinates.
 */
package app.address2

import android.content.Intent
import android.net.Uri
import logging.Logger

object MapIntents {
    val viewUrlIntentFactory: (String) -> Intent = { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }

    fun navigationIntent(latitude: Double, longitude: Double): Intent? =
        try {
            Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=$latitude,$longitude"))
        } catch (e: Exception) {
            // If building the navigation intent throws, the exception is logged and null is
            // returned.
            Logger.logThrowable(e)
            null
        }
}
