/*
 * Rejects a whole insertion if any inserted char is an other-symbol or a surrogate code unit,
 * which covers emoji outside the basic plane.
 */
package app.elvetro.ui

import android.text.InputFilter
import android.text.Spanned

class SymbolInputFilter : InputFilter {

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source != null) {
            for (idx in start until end) {
                val type = Character.getType(source[idx])
                if (type == Character.OTHER_SYMBOL.toInt()) {
                    return ""
                }
                if (type == Character.SURROGATE.toInt()) {
                    return ""
                }
            }
        }

        // Null keeps the input unchanged, while the empty string returned above drops all of it.
        return null
    }
}
