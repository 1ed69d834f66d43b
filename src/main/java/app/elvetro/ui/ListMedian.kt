package app.elvetro.ui

/**
 * The median of the values (SwipeTouchListener's velocity samples): the middle value once sorted,
 * or the mean of the two middle values for an even count. The list must not be empty.
 */
fun List<Float>.median(): Float {
    val sorted = sorted()
    val middle = sorted.size / 2
    return if (sorted.size % 2 == 0) (sorted[middle - 1] + sorted[middle]) / 2f else sorted[middle]
}
