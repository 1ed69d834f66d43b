/*
 * Exposes the UTF-8 charset as Charsets.UTF8 for this package.
 */
package app.address2

import java.nio.charset.Charset
import java.nio.charset.StandardCharsets

internal object Charsets {
    val UTF8: Charset = StandardCharsets.UTF_8
}
