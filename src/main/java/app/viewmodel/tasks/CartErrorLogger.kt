/*
 * Logs any exception passed to it with the "getCart Error" message.
 */
package app.viewmodel.tasks

import logging.Logger

object CartErrorLogger : (Exception) -> Unit {
    override fun invoke(e: Exception) {
        Logger.logError(e, "getCart Error")
    }
}
