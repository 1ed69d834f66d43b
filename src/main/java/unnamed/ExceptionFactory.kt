package unnamed

import java.lang.reflect.Constructor

/**
 * Factory producing exception wrappers around a reflected throwable constructor.
 * Returns null when the wrapper cannot be created.
 *
 * kind tags:
 *  0 = new wrapper(msg, e)
 *  1 = new wrapper(e)
 *  2 = new wrapper(msg) ; initCause(e)
 *  3 = new wrapper() ; initCause(e)
 */
class ExceptionFactory(val kind: Int, val ctor: Any) :
    Function1<Throwable, Throwable?> {
    override fun invoke(e: Throwable): Throwable? {
        // unsupported kinds fail before any construction is attempted
        if (kind !in 0..3) throw NullPointerException()
        // Reflection and cast failures also yield null instead of propagating.
        return runCatching {
            val constructor = ctor as Constructor<*>
            val wrapper = when (kind) {
                // A null message from e is passed on unchanged.
                0 -> constructor.newInstance(e.message, e) as Throwable
                1 -> constructor.newInstance(e) as Throwable
                2 -> (constructor.newInstance(e.message) as Throwable).apply {
                    // initCause throws IllegalStateException if the constructor already set a
                    // cause; runCatching turns that into null.
                    initCause(e)
                }
                else -> (constructor.newInstance() as Throwable).apply {
                    initCause(e)
                }
            }
            wrapper
        }.getOrNull()
    }
}
