package com.fenlatia.android.models

/**
 * Kind of a loyalty activity entry. Only Reward entries show their value as dollars.
 */
enum class RewardsHistoryType {
    Reward;

    companion object {
        /**
         * The constant name matching value (ignoring case), or value itself when none matches, so
         * an unknown type such as "Points" is shown as sent.
         */
        fun valueFor(value: String): String =
            values().firstOrNull { it.name.equals(value, true) }?.name ?: value
    }
}
