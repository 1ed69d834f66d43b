/*
 * Logs the exception from a failed favorites fetch as an error.
 */
package app.viewmodel.tasks

import logging.Logger

object FavoritesFailureHandler : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Logger.logError(e, "Failed to fetch favorites list")
    }
}
