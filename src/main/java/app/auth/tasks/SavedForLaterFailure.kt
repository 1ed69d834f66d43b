package app.auth.tasks

/**
 * Shared failure handler; passes the exception with a fixed message to s1.a.a.b.
 */
object SavedForLaterFailure : (Exception) -> Unit {
    override fun invoke(exception: Exception) {
        s1.a.a.b(exception, "Failed to fetch saved for later list")
    }
}
