package com.fenlatia.android.api.models

/**
 * Enumeration used to identify different Parent Age Group
 */
enum class ParentAgeGroup(val ageGroup: String, val attribute: String) {
    BABY("baby", "024m"),
    TODDLER("toddler", "2t5t"),
    KID("kid", "4to14"),
    ADULT("adult", "adult"),
    /**
     * MULTI is the only group whose attribute is an empty string.
     */
    MULTI("multi-age", "")
}
