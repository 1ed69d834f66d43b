/*
 * Handles quantity and size updates for the edit dialog. It stores the selected index, decides
 * whether the action button is enabled, then rebinds the quantity.
 */
package app.pdp.edit

import androidx.lifecycle.Observer
import com.fenlatia.android.ui.common.popup.dialog.ATCDialogType

class SizeChangeObserver(private val dialog: EditProductDialog) :
    Observer<Triple<String, Boolean, Boolean>?> {
    override fun onChanged(triple: Triple<String, Boolean, Boolean>?) {
        triple?.let { pair ->
            dialog.selectedIndex = pair.first.toInt()
            // Enabled when the quantity or the selected size differs from the initial one
            val isSelectedSizeChanged =
                pair.first != dialog.initialSelectedIndex.toString() &&
                        dialog.selectedIndex != dialog.initialSelectedIndex
            // This equals "quantity changed or size differs from selectedUpc"; for example,
            // initial index 2, a new value of "3" and the same size give true.
            var isSizeChanged = !(!isSelectedSizeChanged && dialog.sizeSelected == dialog.selectedUpc)
            // Outside Edit mode, only the size comparison counts.
            if (dialog.atcDialogType != ATCDialogType.Edit) {
                isSizeChanged = dialog.sizeSelected != dialog.selectedUpc
            }
            dialog.setButtonState(isSizeChanged)
            dialog.bindQuantity(pair)
        }
    }
}
