/*
 * Passes a nullable address straight through to the wrapped handler, leaving the null check to
 * that handler.
 */
package com.fenlatia.android.ui.navigation.checkout

import com.fenlatia.android.api.models.ExperianAddress
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CheckoutAddressForwarder(
    val callback: (ExperianAddress?) -> Unit,
) : Lambda<Unit>(1), Function1<ExperianAddress?, Unit> {
    override fun invoke(p1: ExperianAddress?) {
        callback(p1)
    }
}
