package app.cart.async

import androidx.arch.core.util.Function

/**
 * Maps any list to null.
 */
class ListToNullFunction : Function<List<Any?>, Any?> {
    /**
     * The input is never read, so any list yields null.
     */
    override fun apply(input: List<Any?>): Any? = null
}
