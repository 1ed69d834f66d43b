/*
 * Relays a possibly null address to the wrapped handler as is, so a missing result arrives there
 * as null.
 */
package com.fenlatia.android.ui.navigation.checkout

import com.fenlatia.android.api.models.ExperianAddress
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CheckoutExperianAddressForwarder(
    val callback: (ExperianAddress?) -> Unit,
) : Lambda<Unit>(1), Function1<ExperianAddress?, Unit> {
    override fun invoke(p1: ExperianAddress?) {
        callback(p1)
    }
}
