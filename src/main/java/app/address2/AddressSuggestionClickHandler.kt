/*
 * Handles a tap on an address suggestion. It passes the suggestion's addressKey to onLine2Update,
 * then empties and hides the suggestion list. It shares the scrollSuppressed flag with the search
 * text handler, which then skips its next query.
 */
package app.address2

import androidx.recyclerview.widget.RecyclerView
import app.address.dialog.AddressSuggestionAdapter
import app.util.ViewUtils
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import kotlin.jvm.internal.Ref.BooleanRef

class AddressSuggestionClickHandler(
    private val owner: AddressFormHelper,
    private val scrollSuppressed: BooleanRef,
    private val adapter: AddressSuggestionAdapter,
    private val recyclerView: RecyclerView
) : Function1<ExperiansAddressSearchSuggestion, Unit> {

    override fun invoke(suggestion: ExperiansAddressSearchSuggestion) {
        // Set before the calls below, so a text change they trigger is already skipped.
        scrollSuppressed.element = true
        owner.onLine2Update?.invoke(suggestion.addressKey)
        adapter.setSuggestions(emptyList())
        ViewUtils.setVisible(recyclerView, false)
    }
}
