/*
 * Holds on/off flags keyed by string, in a mutable map that starts empty.
 */
package com.fenlatia.android.models

data class ParentFilterFlags(
    var filterFlags: HashMap<String, Boolean> = HashMap()
)
