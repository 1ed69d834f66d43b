/*
 * Adapts a Kotlin lambda to androidx Function by delegating apply.
 */
package app.auth.tasks

import androidx.arch.core.util.Function

class TransformFunction<I, O>(private val transform: (I) -> O) : Function<I, O> {
    override fun apply(input: I): O = transform(input)
}
