/*
 * Implements the empty Storage interface; the Context argument is accepted but not kept.
 */
package app.storage

import android.content.Context

@Suppress("UNUSED_PARAMETER")
class ContextStorage constructor(
        context: Context
) : Storage
