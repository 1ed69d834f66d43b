package app.kids.detail

class DobChangeCallback(
    private val sheet: OpenBirthDateDialog
) : (String, String) -> Unit {

    /**
     * The first argument is stored on the kid, and the second is shown on the second card.
     */
    override fun invoke(kidDateOfBirth: String, displayDob: String) {
        sheet.fragment.requireKid().dateOfBirth = kidDateOfBirth
        sheet.binding.secondKidCard.setNoPersonLabel(displayDob)
    }
}
