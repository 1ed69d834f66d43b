package com.fenlatia.android.models

/**
 * Canadian provinces and territories of the address forms: the name shown in the state spinner
 * and the two-letter code that addresses carry.
 */
enum class Province(val province: String, val abbreviation: String) {
    Alberta("Alberta", "AB"),
    BritishColumbia("British Columbia", "BC"),
    Manitoba("Manitoba", "MB"),
    NewBrunswick("New Brunswick", "NB"),
    NewfoundlandAndLabrador("Newfoundland and Labrador", "NL"),
    NorthwestTerritories("Northwest Territories", "NT"),
    NovaScotia("Nova Scotia", "NS"),
    Nunavut("Nunavut", "NU"),
    Ontario("Ontario", "ON"),
    PrinceEdwardIsland("Prince Edward Island", "PE"),
    Quebec("Quebec", "QC"),
    Saskatchewan("Saskatchewan", "SK"),
    Yukon("Yukon", "YT");

    companion object {
        /**
         * Exact match on the full province name. Returns null when nothing matches.
         */
        fun findByProvince(province: String) = values().find { it.province == province }
    }

    override fun toString(): String {
        return name
    }
}
