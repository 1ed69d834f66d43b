/*
 * Defines three genders, each pairing display text, read from ConfigSource when the enum is first
 * initialized, with a fixed alias. Lookups go by constant name or by display text, and any miss is
 * logged and resolved to female.
 */
package com.fenlatia.android.api.models

import com.fenlatia.android.config.DynamicTextKey

import app.customer.ConfigSource
import logging.Logger

enum class KidGender(val value: String, val alias: String) {
    male(ConfigSource.getInstance().getText(DynamicTextKey.Screen_Kids_male), "boy"),
    female(ConfigSource.getInstance().getText(DynamicTextKey.Screen_Kids_female), "girl"),
    unknown(ConfigSource.getInstance().getText(DynamicTextKey.Screen_Kids_itsASurprise), "na");

    companion object {
        private fun fromName(value: String) = try {
            // valueOf only repeats the name match, so an unknown name throws and the catch returns
            // female.
            KidGender.values().find { it.name == value } ?: valueOf(value)
        } catch (e: Exception) {
            Logger.logError(e, "Error reading RewardsHistoryType[$value]")
            KidGender.female
        }

        private fun fromValue(value: String) = try {
            KidGender.values().find { it.value == value } ?: valueOf(value)
        } catch (e: Exception) {
            Logger.logError(e, "Error reading KidsGenderType[$value]")
            KidGender.female
        }

        fun gender(value: String) = fromValue(value)
        fun type(value: String) = fromName(value).value
    }
}
