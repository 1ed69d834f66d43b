package com.fenlatia.android.models

import logging.Logger

/**
 * Status of a loyalty activity entry; value is the text shown after the activity type.
 */
enum class RewardsHistoryStatus(val value: String) {
    Pending("Pending"),
    Adjusted("Adjusted"),
    Redeemed("Redeemed");

    companion object {
        /**
         * Matches the constant name or its text, ignoring case. Anything else is logged and read as
         * Pending.
         */
        fun fromValue(value: String): RewardsHistoryStatus =
            values().firstOrNull { it.name.equals(value, true) || it.value.equals(value, true) }
                ?: Pending.also { Logger.logWarning("Unknown RewardsHistoryStatus[%s]", value) }
    }
}
