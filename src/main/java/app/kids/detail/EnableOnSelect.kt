/*
 * Records the chosen size on the sheet and turns on its primary button.
 */
package app.kids.detail

class EnableOnSelect(private val fragment: KidSizeSheet) : Function1<Any, Unit> {
    override fun invoke(size: Any) {
        fragment.apply {
            selectedSize = size
            binding.primaryButton.isEnabled = true
        }
    }
}
