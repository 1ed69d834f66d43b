package app.kids.detail

import app.pdp.edit.SingleTextInputSheet
import app.ui.binding.KidPropertiesBinding

class NameEditAction(
    private val binding: KidPropertiesBinding,
    private val sheet: KidDetailFragment
) : () -> Unit {

    /**
     * This opens the text sheet prefilled with the kid's current name. It is shown on
     * KidDetailFragment's child fragment manager.
     */
    override fun invoke() {
        val inputText = sheet.requireKid().name
        val inputHint = sheet.nameHint

        // Saving updates the kid's name first, then puts the same text on the fourth card.
        val onSave = { name: String ->
            sheet.requireKid().name = name
            binding.fourthKidCard.setNoPersonLabel(name)
        }

        val textInputSheet = SingleTextInputSheet()
        textInputSheet.onCancel = null
        textInputSheet.inputText = inputText
        textInputSheet.inputHint = inputHint
        // A null title and button text make the sheet fall back to its config defaults.
        textInputSheet.title = null
        textInputSheet.onSave = onSave
        textInputSheet.buttonText = null
        textInputSheet.show(sheet.childFragmentManager, SingleTextInputSheet::class.java.simpleName)
    }
}
