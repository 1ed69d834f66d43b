package app.ui

/**
 * Represents a function that trims white space from a string.
 */
object TrimFunction : (String) -> String {

    /**
     * Trims white space from the given string.
     */
    override fun invoke(it: String): String {
        // Removes leading and trailing whitespace as Kotlin's String.trim defines it.
        return it.trim()
    }
}
