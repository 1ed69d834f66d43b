/*
 * Turns a view click into a call of the optional action callback, ignoring the clicked view.
 */
package app.popup

import android.view.View
import kotlin.jvm.internal.Ref
import n.a.a.a.a.a.toast.AlertBuilder

class ActionClickListener(
    private val onAction: ((AlertBuilder) -> Unit)?,
    private val selection: Ref.ObjectRef<AlertBuilder>,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Reads element at click time, so a later assignment is passed.
        onAction?.invoke(selection.element)
    }
}
