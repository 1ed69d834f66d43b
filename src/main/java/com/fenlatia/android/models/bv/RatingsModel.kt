/*
 * Wraps a RatingsView that may be missing and is null by default.
 */
package com.fenlatia.android.models.bv

class RatingsModel(
        var ratingsView: RatingsView? = null
)
