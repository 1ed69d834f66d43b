/*
 * Returns the substring of a for an inclusive range; a range past the end throws.
 */
package k0.x

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

public class n_2(
        private val a: CharSequence
) : Lambda<String>(1), Function1<IntRange, String> {

    override fun invoke(p1: IntRange): String {
        return a.substring(p1)
    }
}
