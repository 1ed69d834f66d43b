/*
 * Handles a picked date of birth by storing the first argument on the kid and showing the second
 * on the second card.
 */
package app.kids.detail

import app.ui.binding.LayoutKidDetailsBinding

class DobChangeCallback(
    private val binding: LayoutKidDetailsBinding,
    private val sheet: KidDetailFragment
) : (String, String) -> Unit {

    override fun invoke(kidDateOfBirth: String, displayDob: String) {
        sheet.kid.dateOfBirth = kidDateOfBirth
        binding.secondKidCard.noPersonLabel = displayDob
    }
}
