/*
 * Returns the index and length of the earliest match, at or after p2, of any string in a, or null
 * when none matches.
 */
package k0.x

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

public class l(
    private val a: List<String>,
    private val i_2: Boolean
) : Lambda<Pair<Int, Int>?>(2), Function2<CharSequence, Int, Pair<Int, Int>?> {

    override fun invoke(p1: CharSequence, p2: Int): Pair<Int, Int>? {
        if (!i_2 && a.size == 1) {
            val string = a.single()
            val index = p1.indexOf(string, p2, ignoreCase = i_2)
            return if (index < 0) null else index to string.length
        }

        val indices = (p2.coerceAtLeast(0)..p1.length)
        for (index in indices) {
            // At each index, the first matching string in list order wins. With a = ["ab", "abc"]
            // and text "xabc", the result is 1 to 2.
            val matchingString = a.firstOrNull { it.regionMatches(0, p1, index, it.length, i_2) }
            if (matchingString != null)
                return index to matchingString.length
        }

        return null
    }
}
