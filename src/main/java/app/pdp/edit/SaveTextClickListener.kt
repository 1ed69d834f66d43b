package app.pdp.edit

import android.view.View
import app.ui.binding.FormFieldsBinding as LayoutSingleTextInputBinding
import app.util.ViewUtils

/**
 * Click listener for the save button in the single text input sheet.
 * It validates the input and invokes the onSave callback with the entered text.
 */
class SaveTextClickListener(
    val binding: LayoutSingleTextInputBinding,
    val sheet: SingleTextInputSheet
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // An empty input shows the error and leaves the sheet open without calling onSave.
        // Whitespace-only text is not empty and passes.
        if (binding.input.text.isNullOrEmpty()) {
            ViewUtils.showError(
                binding.inputLayout,
                "Please enter a value before saving"
            )
        } else {
            ViewUtils.clearError(
                binding.inputLayout,
                "Please enter a value before saving",
                false
            )
            // The text is passed as entered, without trimming. The sheet closes right after the
            // callback.
            sheet.onSave?.invoke(binding.input.text.toString())
            sheet.dismiss()
        }
    }
}
