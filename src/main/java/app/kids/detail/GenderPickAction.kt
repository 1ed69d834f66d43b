/*
 * Opens a gender picker as a child of the sheet, and applies the chosen value to the kid.
 */
package app.kids.detail

import app.ui.binding.LayoutKidDetailsBinding

class GenderPickAction(
    private val binding: LayoutKidDetailsBinding,
    private val sheet: KidDetailFragment
) : () -> Unit {

    override fun invoke() {
        // The card shows the raw picked string, while the kid stores whatever kid.gender returns
        // for it.
        val onGenderSelected = { gender: String ->
            sheet.kid.gender = sheet.kid.gender(gender)
            binding.thirdKidCard.noPersonLabel = gender
        }
        val picker = GenderPickerFragment()
        picker.onGenderSelected = onGenderSelected
        picker.show(sheet.childFragmentManager, GenderPickerFragment::class.java.simpleName)
    }
}
