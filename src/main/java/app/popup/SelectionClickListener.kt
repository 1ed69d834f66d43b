package app.popup

import android.view.View
import kotlin.jvm.internal.Ref
import n.a.a.a.a.a.toast.AlertBuilder

/** Click listener that passes the referenced AlertBuilder to the given callback. */
class SelectionClickListener(
    private val onSelected: ((AlertBuilder) -> Unit)?,
    private val selection: Ref.ObjectRef<AlertBuilder>,
) : View.OnClickListener {
    /**
     * selection.element is read at click time, so the builder set after construction is the one
     * passed.
     */
    override fun onClick(v: View?) {
        onSelected?.invoke(selection.element)
    }
}
