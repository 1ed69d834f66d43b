/*
 * Lists five ways of showing a notice: four alert kinds or a toast.
 */
package com.fenlatia.android.ui.common.popup

enum class NotifyType {
    ALERT_ERROR,
    ALERT_SUCCESS,
    ALERT_ACTION,
    ALERT_WITH_LAYOUT,
    TOAST
}
