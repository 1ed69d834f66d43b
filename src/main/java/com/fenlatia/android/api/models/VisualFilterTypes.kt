/*
 * Kinds of visual filter; VisualFilter.type falls back to Standard when not given.
 */
package com.fenlatia.android.api.models

enum class VisualFilterTypes {
    Standard,
    ConsumerSegment
}
