package app.core.text.helpers

import android.os.Bundle

/**
 * The argument check the generated navigation args call (ProductDetailFragmentArgs.fromBundle).
 */
object ToStringHelper {
    /** Whether the bundle holds a value under [key]; [type] names the args class asking. */
    @JvmStatic
    fun hasArgument(type: Class<*>, bundle: Bundle, key: String): Boolean = bundle.containsKey(key)
}
