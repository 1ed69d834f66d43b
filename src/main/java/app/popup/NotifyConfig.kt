/*
 * Holds mutable notification settings that default to a dismissible, non-interactive toast.
 */
package app.popup

import com.fenlatia.android.ui.common.popup.NotifyType
import n.a.a.a.a.a.toast.AlertBuilder

/**
 * durationMillis is nullable but starts at 2000, and gravity and animationRes start at -1. The
 * four callbacks each take an AlertBuilder and default to null.
 */
class NotifyConfig(
    var type: NotifyType = NotifyType.TOAST,
    var tag: String = "",
    var message: String? = null,
    var action: String? = null,
    var dismissible: Boolean = true,
    var isInteractive: Boolean = false,
    var durationMillis: Long? = 2000,
    var gravity: Int = -1,
    var animationRes: Int = -1,
    var onShown: ((AlertBuilder) -> Unit)? = null,
    var onAction: ((AlertBuilder) -> Unit)? = null,
    var onHidden: ((AlertBuilder) -> Unit)? = null,
    var onDismissed: ((AlertBuilder) -> Unit)? = null,
)
