package app.shop.core.ui.common.popup.dialog

import com.fenlatia.android.api.models.Store
import com.fenlatia.android.ui.common.popup.dialog.BottomSheetConfirmationDialog

/**
 * Confirmation shown before a pickup order is placed at a store far from the customer (title,
 * body and button texts come in the arguments under TitleKey, BodyKey, ConfirmTextKey and
 * CancelTextKey). Confirming runs callback; cancelling only closes the sheet.
 */
class StoreDistanceDialog(val store: Store) : BottomSheetConfirmationDialog() {

    var callback: (() -> Unit)? = null

    init {
        listener = object : ConfirmationListener {
            override fun onConfirm(): Boolean {
                callback?.invoke()
                return true
            }

            override fun onCancel(): Boolean = true
        }
    }
}
