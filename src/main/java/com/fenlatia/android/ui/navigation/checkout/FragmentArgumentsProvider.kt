/*
 * Supplies the fragment's arguments bundle, read anew on each call rather than cached; a null
 * bundle throws IllegalStateException naming the fragment.
 */
package com.fenlatia.android.ui.navigation.checkout

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentArgumentsProvider(
    val fragment: Fragment,
) : Lambda<Bundle>(0), Function0<Bundle> {
    override fun invoke(): Bundle = fragment.arguments
        ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
