/*
 * Maps each US state to the display name and two-letter code that addresses use, in both
 * directions: a constant gives its name and code through its fields, and findByState goes back
 * from a display name to the constant. Names and codes are unique, so a lookup finds at most one
 * constant.
 */
package com.fenlatia.android.models

/**
 * US states (and the District of Columbia) of the address forms: the name shown in the state
 * spinner and the two-letter code that addresses carry.
 */
enum class State(val state: String, val abbreviation: String) {
    Alabama("Alabama", "AL"),
    Alaska("Alaska", "AK"),
    Arizona("Arizona", "AZ"),
    Arkansas("Arkansas", "AR"),
    California("California", "CA"),
    Colorado("Colorado", "CO"),
    Connecticut("Connecticut", "CT"),
    Delaware("Delaware", "DE"),
    /**
     * The constant name keeps a lowercase "of", so toString() gives "DistrictofColumbia" while
     * state holds "District of Columbia".
     */
    DistrictofColumbia("District of Columbia", "DC"),
    Florida("Florida", "FL"),
    Georgia("Georgia", "GA"),
    Hawaii("Hawaii", "HI"),
    Idaho("Idaho", "ID"),
    Illinois("Illinois", "IL"),
    Indiana("Indiana", "IN"),
    Iowa("Iowa", "IA"),
    Kansas("Kansas", "KS"),
    Kentucky("Kentucky", "KY"),
    Louisiana("Louisiana", "LA"),
    Maine("Maine", "ME"),
    Maryland("Maryland", "MD"),
    Massachusetts("Massachusetts", "MA"),
    Michigan("Michigan", "MI"),
    Minnesota("Minnesota", "MN"),
    Mississippi("Mississippi", "MS"),
    Missouri("Missouri", "MO"),
    Montana("Montana", "MT"),
    Nebraska("Nebraska", "NE"),
    Nevada("Nevada", "NV"),
    NewHampshire("New Hampshire", "NH"),
    NewJersey("New Jersey", "NJ"),
    NewMexico("New Mexico", "NM"),
    NewYork("New York", "NY"),
    NorthCarolina("North Carolina", "NC"),
    NorthDakota("North Dakota", "ND"),
    Ohio("Ohio", "OH"),
    Oklahoma("Oklahoma", "OK"),
    Oregon("Oregon", "OR"),
    Pennsylvania("Pennsylvania", "PA"),
    RhodeIsland("Rhode Island", "RI"),
    SouthCarolina("South Carolina", "SC"),
    SouthDakota("South Dakota", "SD"),
    Tennessee("Tennessee", "TN"),
    Texas("Texas", "TX"),
    Utah("Utah", "UT"),
    Vermont("Vermont", "VT"),
    Virginia("Virginia", "VA"),
    Washington("Washington", "WA"),
    WestVirginia("West Virginia", "WV"),
    Wisconsin("Wisconsin", "WI"),
    Wyoming("Wyoming", "WY");

    /**
     * findByState compares with ==, so it is case-sensitive and matches names only: "New York"
     * gives NewYork, but "new york" and "NY" both give null.
     */
    companion object {
        /**
         * Exact match on the full state name. Returns null when nothing matches.
         */
        fun findByState(state: String) = values().find { it.state == state }
    }

    /**
     * Returns the constant name, not the display name. For example NewYork.toString() is
     * "NewYork", and findByState("NewYork") is null because state is "New York".
     */
    override fun toString(): String {
        return name
    }
}
