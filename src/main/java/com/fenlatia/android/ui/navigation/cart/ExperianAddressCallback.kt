/*
 * Forwards a possibly null address to the wrapped handler unchanged, so a lookup with no result
 * arrives as null.
 */
package com.fenlatia.android.ui.navigation.cart

import com.fenlatia.android.api.models.ExperianAddress
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ExperianAddressCallback(val callback: (ExperianAddress?) -> Unit) : Lambda<Unit>(1), Function1<ExperianAddress?, Unit> {
    override fun invoke(p1: ExperianAddress?) {
        callback(p1)
    }
}
