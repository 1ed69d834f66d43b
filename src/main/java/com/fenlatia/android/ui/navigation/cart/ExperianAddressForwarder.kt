/*
 * Relays a nullable address to the wrapped handler without checking or changing it, so the handler
 * must deal with null.
 */
package com.fenlatia.android.ui.navigation.cart

import com.fenlatia.android.api.models.ExperianAddress
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ExperianAddressForwarder(
    val callback: (ExperianAddress?) -> Unit,
) : Lambda<Unit>(1), Function1<ExperianAddress?, Unit> {
    override fun invoke(p1: ExperianAddress?) {
        callback(p1)
    }
}
