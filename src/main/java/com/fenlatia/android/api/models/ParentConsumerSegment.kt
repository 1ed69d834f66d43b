/*
 * Maps an age group and gender pair to one of six segments, each carrying pre-filter text and an
 * attribute code. fromValue does the lookup, and preFilterFor turns a miss into an empty string.
 */
package com.fenlatia.android.api.models

/**
 * Enumeration used to identify specific Parent Consumer Segments Age Group
 */
enum class ParentConsumerSegment(val ageGroup: String, val gender: String, val preFilter: String, val attribute: String) {
    BABY_BOY("baby", "boy", "baby boy", "024mboy"),
    BABY_GIRL("baby", "girl", "baby girl", "024mgirl"),
    TODDLER_BOY("toddler", "boy", "toddler boy", "2t5tboy"),
    TODDLER_GIRL("toddler", "girl", "toddler girl", "2t5tgirl"),
    KID_BOY("kid", "boy", "kid boy", "4to14boy"),
    KID_GIRL("kid", "girl", "kid girl", "4to14girl");

    companion object {
        /**
         * Matching is exact and case-sensitive, so ("kid", "girl") gives KID_GIRL, but ("Kid",
         * "girl") or ("adult", "boy") gives null; any exception is logged and also yields null.
         */
        fun fromValue(ageGroup: String, gender: String): ParentConsumerSegment? {
            try {
                return ParentConsumerSegment.values()
                        .firstOrNull { it.ageGroup == ageGroup && it.gender == gender }
            } catch (e: Exception) {
                timber.log.Timber.e(e, "Error reading ParentConsumerSegment[$ageGroup]")
                return null
            }
        }

        /**
         * For example, ("baby", "boy") returns "baby boy", and any pair with no segment returns an
         * empty string.
         */
        fun preFilterFor(ageGroup: String, gender: String): String {
            val parentConsumerSegment: ParentConsumerSegment? = fromValue(ageGroup, gender)
            return if (parentConsumerSegment != null) {
                parentConsumerSegment.preFilter
            } else {
                ""
            }
        }
    }

}
