/*
 * Opens a single-text input sheet prefilled with the kid's current name and the name hint. Saving
 * writes the new name to the kid and to the fourth card.
 */
package app.kids.detail

import app.pdp.edit.SingleTextInputSheet
import app.ui.binding.LayoutKidDetailsBinding

class NameEditAction(
    private val binding: LayoutKidDetailsBinding,
    private val sheet: KidDetailFragment
) : () -> Unit {

    override fun invoke() {
        val inputText = sheet.kid.name
        val inputHint = sheet.nameHint

        val onSave = { name: String ->
            sheet.kid.name = name
            binding.fourthKidCard.noPersonLabel = name
        }

        val textInputSheet = SingleTextInputSheet()
        textInputSheet.onCancel = null
        textInputSheet.inputText = inputText
        textInputSheet.inputHint = inputHint
        // A null title or button text makes SingleTextInputSheet fall back to its configured
        // default texts.
        textInputSheet.title = null
        textInputSheet.onSave = onSave
        textInputSheet.buttonText = null
        textInputSheet.show(sheet.childFragmentManager, SingleTextInputSheet::class.java.simpleName)
    }
}
