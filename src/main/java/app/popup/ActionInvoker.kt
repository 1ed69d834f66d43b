/*
 * Wraps an optional callback as a no-argument function taking the builder from a shared reference.
 */
package app.popup

import kotlin.jvm.internal.Ref
import n.a.a.a.a.a.toast.AlertBuilder

class ActionInvoker(
    private val onSelected: ((AlertBuilder) -> Unit)?,
    private val selection: Ref.ObjectRef<AlertBuilder>,
) : Function0<Unit> {
    override fun invoke() {
        // Uses element's value at call time, not at construction.
        onSelected?.invoke(selection.element)
    }
}
