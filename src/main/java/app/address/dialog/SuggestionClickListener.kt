/*
 * Reports one fixed suggestion to the given callback on each click; with a null callback, a click
 * does nothing.
 */
package app.address.dialog

import android.view.View
import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion

class SuggestionClickListener(
    private val onSelected: ((ExperiansAddressSearchSuggestion) -> Unit)?,
    private val suggestion: ExperiansAddressSearchSuggestion
) : View.OnClickListener {
    override fun onClick(v: View?) {
        onSelected?.invoke(suggestion)
    }
}
