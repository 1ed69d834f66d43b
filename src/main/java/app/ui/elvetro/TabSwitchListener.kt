/*
 * Maps a toggle label to a pager page. The elvetro label selects page 0 only when elvetroChosen is
 * true, and the in-store label selects page 1. It returns true when it moved the pager and false
 * otherwise, including for any other label.
 */
package app.ui.elvetro

import app.ui.binding.ElvetroHomeBinding

class TabSwitchListener(private val binding: ElvetroHomeBinding, private val sheet: ElvetroPickupSheet) : Function1<String, Boolean> {
    override fun invoke(label: String): Boolean {
        // Labels are compared by string equality.
        return when (label) {
            sheet.toggleElvetroText -> {
                // Elvetro can be entered only when elvetroChosen is true.
                if (sheet.elvetroChosen) {
                    binding.pager.setCurrentItem(0)
                    true
                } else false
            }
            sheet.toggleInStoreText -> {
                binding.pager.setCurrentItem(1)
                true
            }
            else -> false
        }
    }
}
