/*
 * Debounces a callback: each call cancels the pending job in the shared ref and schedules a new
 * one, so only the last call within delayMillis runs.
 */
package app.address2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DebounceLambda(
    private val scope: CoroutineScope,
    private val jobRef: Ref.ObjectRef<Job?>,
    private val delayMillis: Long,
    private val callback: () -> Unit
) : Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        // Cancel previous debounce job if any
        jobRef.element?.cancel()
        jobRef.element = scope.launch {
            delay(delayMillis)
            // Runs only if no later invoke cancelled this job during the delay.
            callback()
        }
    }
}
