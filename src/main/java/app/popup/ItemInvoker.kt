/*
 * Adapts an optional builder callback to a no-argument function, reading the shared reference only
 * when invoked.
 */
package app.popup

import kotlin.jvm.internal.Ref
import n.a.a.a.a.a.toast.AlertBuilder

class ItemInvoker(
    private val onSelected: ((AlertBuilder) -> Unit)?,
    private val selection: Ref.ObjectRef<AlertBuilder>,
) : Function0<Unit> {
    override fun invoke() {
        onSelected?.invoke(selection.element)
    }
}
