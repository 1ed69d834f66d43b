/*
 * Countries offered as choices, each with a full name and a two-letter abbreviation.
 */
package com.fenlatia.android.models

enum class Country(val country: String, val abbreviation: String) {
    UnitedStates("United States of America", "US"),
    Canada("Canada", "CA");

    companion object {
        /**
         * Exact, case-sensitive match on the full name; returns null when none matches.
         */
        fun findByCountry(country: String) = Country.values().find { it.country == country }
    }

    override fun toString(): String {
        return name
    }
}
