package app.auth.tasks

/**
 * Shared failure handler; passes the exception with a fixed message to Timber.e.
 */
object SavedForLaterFailure : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        timber.log.Timber.e(exception, "Failed to fetch saved for later list")
    }
}
