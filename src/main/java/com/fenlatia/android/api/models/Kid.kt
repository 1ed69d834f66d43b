/*
 * Holds a child's profile as Gson maps it, deriving a display age, an age group and a gender-based
 * segment from the "yyyy-MM-dd" date of birth on each call. Both age paths parse the date the same
 * way and treat an unparsable one as today, so it counts as age zero. Gender holds a KidGender
 * constant name and is converted through KidGender's lookups.
 */
package com.fenlatia.android.api.models

import com.fenlatia.android.config.DynamicTextKey
import com.google.gson.annotations.SerializedName

import app.util.absolute

import java.util.Locale

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.DateTimeParseException
import org.threeten.bp.temporal.ChronoUnit

import app.customer.ConfigSource
import logging.Logger

data class Kid(
    @SerializedName("id") var id: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("gender") var gender: String = "",
    @SerializedName("dateOfBirth") var dateOfBirth: String = "",
    @SerializedName("size") var size: String = "",
    @SerializedName("apparelSize") var apparelSize: String = "",
    @SerializedName("shoeSize") var shoeSize: String = ""
) {
    /**
     * Counts whole months from the birth date to today, both at midnight, so a future birth date
     * gives a negative count and an unparsable one gives 0.
     */
    private fun ageInMonths(): Long {
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT)
        val before: LocalDateTime = try {
            LocalDate.parse(this.dateOfBirth, dateFormatter).atStartOfDay()
        } catch (dtpe: DateTimeParseException) {
            Logger.TREE.logDebug("$dtpe")
            LocalDate.now().atStartOfDay()
        }

        val after = LocalDate.now().atStartOfDay()
        return ChronoUnit.MONTHS.between(before, after)
    }

    /**
     * Returns the age of the kid.
     * If the kid is expecting soon, returns the text from the dynamic text key.
     * Otherwise, returns the age in months, days, or years.
     * @return The age of the kid as a string.
     */
    fun age(): String {
        val dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", Locale.ROOT)
        val before: LocalDateTime = try {
            LocalDate.parse(this.dateOfBirth, dateFormatter).atStartOfDay()
        } catch (dtpe: DateTimeParseException) {
            Logger.TREE.logDebug("$dtpe")
            LocalDate.now().atStartOfDay()
        }

        val after = LocalDate.now().atStartOfDay()
        // The arguments run from today to the birth date, so a past birth gives negative counts: a
        // birth 10 days ago gives days = -10.
        val days = ChronoUnit.DAYS.between(after, before)
        val years = ChronoUnit.YEARS.between(after, before)
        val months = ChronoUnit.MONTHS.between(after, before)

        return when {
            // Days >= 0 covers today, future dates and unparsable dates (which fall back to
            // today), and all of them show the expecting-soon text; a positive year or month count
            // always comes with positive days.
            years > 0 || days >= 0 || months > 0 -> {
                ConfigSource.getInstance().getText(DynamicTextKey.Screen_Kids_ExpectingSoon)
            }
            else -> {
                val absDays = days.absolute()
                val absYears = years.absolute()
                val absMonths = months.absolute()

                when {
                    // A birth 40 days ago gives absDays 40 and absMonths 1, so "1 month", and one
                    // 30 months ago gives "2 years"; reaching years needs at least 25 months, so
                    // the plural always fits.
                    absDays < 31 -> {
                        when (absDays) {
                            1L -> "$absDays day"
                            else -> "$absDays days"
                        }
                    }

                    absMonths < 25 -> {
                        when (absMonths) {
                            1L -> "$absMonths month"
                            else -> "$absMonths months"
                        }
                    }

                    else -> {
                        "$absYears years"
                    }
                }
            }
        }
    }

    /**
     * Under 24 months is baby, 24 to 47 is toddler, 48 to 167 is kid, and 168 or more is adult;
     * future or unparsable dates land in baby.
     */
    fun ageGroupByMonths(): String {
        val age = ageInMonths()
        return when {
            age < 24 -> ParentAgeGroup.BABY.ageGroup
            age < 48 -> ParentAgeGroup.TODDLER.ageGroup
            age < 168 -> ParentAgeGroup.KID.ageGroup
            else -> ParentAgeGroup.ADULT.ageGroup
        }
    }

    fun consumerSegmentAgeGroupByMonths(): String {
        val age = ageInMonths()
        return when {
            // Only the exact name "male" takes the boy branch, and any other string gets the girl
            // segments; 48 months or more stays in the kid tier.
            gender == KidGender.male.name -> {
                if (age < 24) {
                    ParentConsumerSegment.BABY_BOY.ageGroup
                } else if (age < 48) {
                    ParentConsumerSegment.TODDLER_BOY.ageGroup
                } else {
                    ParentConsumerSegment.KID_BOY.ageGroup
                }
            }
            else -> {
                if (age < 24) {
                    ParentConsumerSegment.BABY_GIRL.ageGroup
                } else if (age < 48) {
                    ParentConsumerSegment.TODDLER_GIRL.ageGroup
                } else {
                    ParentConsumerSegment.KID_GIRL.ageGroup
                }
            }
        }
    }

    fun displayGender() = KidGender.type(gender)

    /**
     * Turns a display text, or failing that an enum name, into the constant's name; anything
     * unmatched becomes "female".
     */
    fun gender(value: String) = KidGender.gender(value).name

    fun genderAlias(value: String) = KidGender.gender(value).alias

}
