/*
 * Names two dialog presentations: a confirmation bottom sheet and an alert dialog.
 */
package com.fenlatia.android.ui.common.popup

enum class DialogType {
    BOTTOM_SHEET_CONFIRMATION,
    FENLATIA_ALERT_DIALOG,
}
