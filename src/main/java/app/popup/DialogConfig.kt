/*
 * Holds mutable dialog settings, so callers can build one with defaults and then assign only the
 * fields they need.
 */
package app.popup

import com.fenlatia.android.ui.common.popup.DialogType

/**
 * Texts and callbacks default to null, except cancelText "Cancel"; both cancel flags start true.
 */
class DialogConfig(
    var type: DialogType = DialogType.FENLATIA_ALERT_DIALOG,
    var tag: String = "",
    var resId: Int? = null,
    var title: String? = null,
    var message: String? = null,
    var cancelText: String = "Cancel",
    var positiveText: String? = null,
    var negativeText: String? = null,
    var cancelable: Boolean = true,
    var canceledOnTouchOutside: Boolean = true,
    var onPositive: (() -> Unit)? = null,
    var onNegative: (() -> Unit)? = null,
    var onCancel: (() -> Unit)? = null,
)
