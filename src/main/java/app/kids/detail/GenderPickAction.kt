package app.kids.detail

import app.ui.binding.KidPropertiesBinding

class GenderPickAction(
    private val binding: KidPropertiesBinding,
    private val sheet: KidDetailFragment
) : () -> Unit {

    override fun invoke() {
        // The kid stores the result of gender(gender), while the third card shows the picked
        // string as is.
        val onGenderSelected = { gender: String ->
            sheet.requireKid().gender = sheet.requireKid().gender(gender)
            binding.thirdKidCard.setNoPersonLabel(gender)
        }
        val picker = GenderPickerFragment()
        picker.onGenderSelected = onGenderSelected
        picker.show(sheet.childFragmentManager, GenderPickerFragment::class.java.simpleName)
    }
}
