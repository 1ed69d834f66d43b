/*
 * Adapts a suggestion-list handler to Function1 and passes the list through unchanged, so a null
 * list reaches the handler as null.
 */
package com.fenlatia.android.ui.navigation.cart

import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class AddressSuggestionsListCallback(
    val callback: (List<ExperiansAddressSearchSuggestion>?) -> Unit,
) : Lambda<Unit>(1), Function1<List<ExperiansAddressSearchSuggestion>?, Unit> {
    override fun invoke(p1: List<ExperiansAddressSearchSuggestion>?) {
        callback(p1)
    }
}
