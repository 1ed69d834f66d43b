/*
 * An enum with two values, Edit and Hearts, selecting a dialog variant.
 */
package com.fenlatia.android.ui.common.popup.dialog

enum class ATCDialogType {
    Edit,
    Hearts,
}
