/*
 * Exposes an optional builder callback as a no-argument function using the builder the shared
 * reference holds.
 */
package app.popup

import kotlin.jvm.internal.Ref
import n.a.a.a.a.a.toast.AlertBuilder

class SelectionInvoker(
    private val onSelected: ((AlertBuilder) -> Unit)?,
    private val selection: Ref.ObjectRef<AlertBuilder>,
) : Function0<Unit> {
    override fun invoke() {
        onSelected?.invoke(selection.element)
    }
}
