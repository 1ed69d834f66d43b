/*
 * Runs the wrapped action first, then dismisses the alert it receives; a null alert skips only the
 * dismissal.
 */
package com.fenlatia.android.ui.navigation.cart

import n.a.a.a.a.a.toast.AlertBuilder
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ActionCompletionCallback(val action: () -> Unit) : Lambda<Unit>(1), Function1<AlertBuilder?, Unit> {
    override fun invoke(p1: AlertBuilder?) {
        action()
        p1?.dismiss()
    }
}
