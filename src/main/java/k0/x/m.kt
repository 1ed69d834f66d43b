/*
 * Returns the text of a covering an inclusive range; for example, 1..3 of "hello" gives "ell".
 */
package k0.x

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

public class m(
    private val a: CharSequence
) : Lambda<String>(1), Function1<IntRange, String> {

    override fun invoke(p1: IntRange): String {
        return a.substring(p1)
    }
}
