/*
 * Reacts to each change of the address search text. Normally it scrolls the container down to the
 * suggestion list and forwards the query to onLine1Update. Right after a suggestion click it skips
 * exactly one change, then clears the flag.
 */
package app.address2

import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.internal.Ref.BooleanRef

class AddressSearchTextHandler(
    private val owner: AddressFormHelper,
    private val scrollSuppressed: BooleanRef,
    private val recyclerView: RecyclerView
) : Function1<String, Unit> {

    override fun invoke(query: String) {
        // Skip one search after a suggestion was selected
        if (!scrollSuppressed.element) {
            owner.binding.scrollContainer.scrollTo(0, recyclerView.bottom)
            owner.onLine1Update?.invoke(query)
        } else {
            scrollSuppressed.element = false
        }
    }
}
