package app.ui.binding

import androidx.constraintlayout.widget.ConstraintLayout
import android.widget.TextView
import com.fenlatia.android.ui.common.FenlatiaButton
import com.fenlatia.android.ui.common.FenlatiaPrimaryButton

/** The views of layout_remove_kid, looked up by RemoveKidFragment. */
class LayoutRemoveKidBinding(
    val rootLayout: ConstraintLayout,
    val button: FenlatiaButton,
    val primaryButton: FenlatiaPrimaryButton,
    val title: TextView,
)
