/*
 * Adapts a suggestion-list handler to Function1, forwarding the list unchanged, including null, so
 * the handler must allow a missing list.
 */
package com.fenlatia.android.ui.navigation.checkout

import com.fenlatia.android.api.models.ExperiansAddressSearchSuggestion
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CheckoutSuggestionsForwarder(
    val callback: (List<ExperiansAddressSearchSuggestion>?) -> Unit,
) : Lambda<Unit>(1), Function1<List<ExperiansAddressSearchSuggestion>?, Unit> {
    override fun invoke(p1: List<ExperiansAddressSearchSuggestion>?) {
        callback(p1)
    }
}
