/*
 * Holds a Gson-mapped store record, and getStatus turns the weekly hours plus the current time in
 * the store's time zone into a StoreStatus with configured text. getStatus picks today's Hour from
 * the weekday-indexed hours list and splits its open-close string. It compares the current time of
 * day against the open and close times to pick one of three cases: closed before opening, open, or
 * closed after closing, which reads tomorrow's entry. In the order flow, the open case also checks
 * the minutes left until closing against two configured windows through determineTimeWindows. Any
 * exception along the way is logged and yields a default StoreStatus.
 */
package com.fenlatia.android.api.models

import app.customer.ConfigSource
import com.fenlatia.android.config.DynamicTextKey
import com.google.gson.annotations.SerializedName
import logging.Logger
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

data class Store(
    @SerializedName("streetAddress")
    var streetAddress: Address?,
    @SerializedName("shippingAddress")
    var shippingAddress: Address?,
    @SerializedName("distance")
    var distance: Double = 0.0,
    @SerializedName("brand")
    var brand: String = "fenlatia",
    @SerializedName("distanceUnit")
    var distanceUnit: String = "",
    @SerializedName("hours")
    var hours: List<Hour> = emptyList(),
    @SerializedName("id")
    var id: String = "",
    @SerializedName("inventoryId")
    var inventoryId: String = "",
    @SerializedName("isBopis")
    var isBopis: Boolean = false,
    @SerializedName("isBoss")
    var isBoss: Boolean = false,
    @SerializedName("isElvetro")
    var isElvetro: Boolean = false,
    @SerializedName("isCobranded")
    var isCobranded: Boolean = true,
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("timezone")
    var timezone: String = "",
    @SerializedName("phone")
    var phone: String?,
) {
    data class Address(
        @SerializedName("address1")
        var address1: String = "",
        @SerializedName("address2")
        var address2: String = "",
        @SerializedName("city")
        var city: String = "",
        @SerializedName("countryCode")
        var countryCode: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("postalCode")
        var postalCode: String = "",
        @SerializedName("state")
        var state: String = "",
    )

    data class Hour(
        @SerializedName("day")
        var day: String = "",
        @SerializedName("hours")
        var hours: String = "",
    ) {
        /**
         * Turns the value that is closed on both sides into a single CLOSED; any other string,
         * including a plain CLOSED, comes back unchanged.
         */
        fun displayHours(): String {
            return if (hours == "CLOSED-CLOSED") {
                "CLOSED"
            } else {
                hours
            }
        }
    }

    //variable is a miliseconds value
    private fun determineElvetroCutoff(timeDiffInMiliseconds: Long): Boolean {
        // Cutoff and warning share determineTimeWindows and differ only in which config value sets
        // the window; that value is read again from ConfigSource on every call.
        return determineTimeWindows(timeDiffInMiliseconds, ConfigSource.instance.fetchConfig().elvetroCutoffWindow)
    }

    //variable is a miliseconds value
    private fun determineElvetroWarning(timeDiffInMiliseconds: Long): Boolean {
        return determineTimeWindows(timeDiffInMiliseconds, ConfigSource.instance.fetchConfig().elvetroWarningWindow)
    }

    //variable is a miliseconds value
    private fun determineTimeWindows(timeDiffInMiliseconds: Long, msValue: String?): Boolean {
        // Integer division truncates: 1,859,000 ms becomes 1859 s, then 30 whole minutes, so 1800
        // s is what gets compared.
        val timeDiffInSecond = timeDiffInMiliseconds / 1000

        //Truncate the time diff to whole minutes
        val roundedMinutes = timeDiffInSecond / 60
        val timeDiffInMinuteRounded = roundedMinutes * 60

        // A missing or empty window setting turns the check off.
        if (msValue.isNullOrEmpty()) {
            return false
        }
        // A non-numeric setting falls back to 0, which still matches while less than one minute
        // remains.
        val outsideCutOff = msValue.toIntOrNull() ?: 0
        // The setting counts minutes: with "30", 1800 <= 1800 is true, while 31 minutes left
        // (1860) is false.
        return timeDiffInMinuteRounded <= (outsideCutOff * 60)
    }

    //null if there are no hours
    private fun getHoursForDate(calendar: Calendar): Hour? {
        return if (hours.size == 0) {
            null
        } else {
            // Indexes as if the list starts on Monday: Calendar's MONDAY (2) maps to 0, SATURDAY
            // (7) maps to 5, and SUNDAY (1) is moved to 6. An index past the end of the list
            // throws, and getStatus catches that.
            val day: Hour = hours[if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY) 6 else calendar.get(Calendar.DAY_OF_WEEK) - 2]
            day
        }
    }

    //null if there are no hours for today
    private fun getHoursForToday(): Hour? {
        // The weekday comes from the device's default time zone, not from the store's timezone
        // field.
        val today = Calendar.getInstance()
        return getHoursForDate(today)
    }

    //null if there are no hours for tomorrow
    private fun getHoursForTomorrow(): Hour? {
        val tomorrow: Calendar = Calendar.getInstance()
        // Adding one day of year rolls over month and year boundaries, so a Saturday gives Sunday
        // and index 6.
        tomorrow.add(Calendar.DAY_OF_YEAR, 1)
        return getHoursForDate(tomorrow)
    }

    //time is always in the store timezone
    fun getStatus(isOrderFlow: Boolean = false): StoreStatus {
        // The text templates are all read up front; each one is later filled with a single time
        // string through String.format.
        try {
            val closeStoreMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_storeClosed)
            val openMessage = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_storeOpen)
            val openMessageTime = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_statusUpdateOpens)
            val closedMessageTime = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_statusUpdateCloses)

            val timeCurrentlyString = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderTiles_locationHoursOpen)
            val openTodayAtTimeString = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderTiles_locationHoursClosedOpensToday)
            val openTomorrowAtTimeString = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderTiles_locationHoursClosedOpensTomorrow)
            val elvetroOutsideCutOff = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_OrderTiles_locationHoursClosesWarning)

            val hoursForToday: Hour? = getHoursForToday()
            if (hoursForToday == null) {
                //hours unavailable for today
                return StoreStatus()
            } else if (hoursForToday.hours == "CLOSED" || hoursForToday.hours == "CLOSED-CLOSED") {
                //closed now and after
                return StoreStatus(closeStoreMessage, "", false)
            } else {
                // Hours are expected to look like "09:00AM-09:00PM"; anything that does not split
                // into exactly two parts is reported as closed.
                val times = hoursForToday.hours.split("-")
                if (times.size != 2) {
                    //valid hours for today, but in the wrong format
                    return StoreStatus(closeStoreMessage, "", false)
                } else {
                    // An ID that Java does not recognize yields GMT.
                    val timeZoneObj = TimeZone.getTimeZone(timezone)
                    // Every time is parsed with this one format, so all three Dates fall on the
                    // same epoch day and compare purely by time of day in the store's zone.
                    val format = SimpleDateFormat("hh:mma", Locale.ENGLISH)
                    format.timeZone = timeZoneObj

                    val openTimeStr = times[0]
                    val closeTimeStr = times[1]
                    // Formatting now and parsing it back drops the seconds and the date, which
                    // puts the current time on the same footing as the open and close times.
                    val timeCurrentlyStr = Calendar.getInstance().let { calendar ->
                        calendar.timeZone = timeZoneObj
                        format.format(calendar.time)
                    }
                    var openTime: Date?
                    var closeTime: Date?
                    var timeCurrently: Date?
                    openTime = format.parse(openTimeStr)
                    closeTime = format.parse(closeTimeStr)
                    timeCurrently = format.parse(timeCurrentlyStr)
                    // Strips ":00" for the order flow, so "09:00AM" shows as "09am" while
                    // "09:30PM" becomes "09:30pm".
                    val myPattern = Pattern.compile(":[0][0]")

                    // Before opening, for example now 07:15AM against an open time of 09:00AM, the
                    // difference is negative.
                    if ((timeCurrently?.time?.minus(openTime?.time ?: 0L) ?: 0L) < 0) {
                        //closed now, but open later
                        val statusLine: String
                        if (isOrderFlow) {
                            val openTimeStrToCompare = myPattern.matcher(openTimeStr).replaceAll("").lowercase()
                            statusLine = String.format(openTodayAtTimeString, openTimeStrToCompare)
                        } else {
                            statusLine = String.format(openMessageTime, openTimeStr)
                        }
                        return StoreStatus(closeStoreMessage, statusLine, false)
                    } else if ((timeCurrently?.time?.minus(closeTime?.time ?: 0L) ?: 0L) < 0) {
                        //open now
                        val elvetroOutsideOfTimeDiffInMiliSeconds = closeTime?.time?.minus(timeCurrently?.time ?: 0L) ?: 0L //in ms

                        //use the warning message when closing time falls within the configured warning window
                        val useOutsideMessage: Boolean = determineElvetroWarning(elvetroOutsideOfTimeDiffInMiliSeconds)

                        // Only the order flow uses the warning text and passes the cutoff flag and
                        // the remaining milliseconds; the other flow shows the plain closing time.
                        if (isOrderFlow) {
                            val closeTimeStrToCompare = myPattern.matcher(closeTimeStr).replaceAll("").lowercase()
                            val closeMessage =
                                if (useOutsideMessage) {
                                    elvetroOutsideCutOff
                                } else {
                                    timeCurrentlyString
                                }
                            // With 20 minutes left and a warning window of "30", the warning
                            // template is filled with the stripped closing time, for example
                            // "9pm".
                            val statusLine = String.format(closeMessage, closeTimeStrToCompare)
                            // True when the whole minutes left are within the configured elvetro
                            // cutoff window.
                            val showElvetro = determineElvetroCutoff(elvetroOutsideOfTimeDiffInMiliSeconds)
                            return StoreStatus(openMessage, statusLine, true, showElvetro, elvetroOutsideOfTimeDiffInMiliSeconds)
                        } else {
                            val statusLine = String.format(closedMessageTime, closeTimeStr)
                            return StoreStatus(openMessage, statusLine, true)
                        }
                    } else if ((timeCurrently?.time?.minus(closeTime?.time ?: 0L) ?: 0L) >= 0) {
                        //closed now, go to tomorrow
                        val statusLine: String
                        // After closing time, tomorrow's entry decides the text; if tomorrow is
                        // closed, no reopening line is shown.
                        val hoursForTomorrow: Hour? = getHoursForTomorrow()
                        if (hoursForTomorrow?.hours == "CLOSED" || hoursForTomorrow?.hours == "CLOSED-CLOSED") {
                            return StoreStatus(closeStoreMessage, "", false)
                        }
                        if (isOrderFlow) {
                            // In the order flow, a missing or malformed entry for tomorrow ends in
                            // a plain closed status with no line.
                            val tomorrowOpenTimeStr = hoursForTomorrow?.hours?.split("-")?.takeIf { it.size == 2 }?.get(0)
                                ?: return StoreStatus(closeStoreMessage, "", false)
                            val openTimeStrToCompare = myPattern.matcher(tomorrowOpenTimeStr).replaceAll("").lowercase()
                            statusLine = String.format(openTomorrowAtTimeString, openTimeStrToCompare)
                            return StoreStatus(closeStoreMessage, statusLine, false)
                        } else {
                            //Get hours for tomorrow and display them
                            return when {
                                // Outside the order flow, the same missing or malformed cases
                                // return the default StoreStatus instead.
                                hoursForTomorrow == null -> StoreStatus()
                                // The text uses tomorrow's opening time.
                                hoursForTomorrow.hours.split("-").size != 2 -> StoreStatus()
                                else -> {
                                    // The unstripped opening time, for example "09:00AM", fills
                                    // the template.
                                    statusLine = String.format(openMessageTime, hoursForTomorrow.hours.split("-")[0])
                                    StoreStatus(closeStoreMessage, statusLine, false)
                                }
                            }
                        }
                    } else {
                        return StoreStatus()
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure, such as a parse error or an hours list too short for the weekday index,
            // is logged and falls through to the default status.
            Logger.logThrowable(e)
        }
        return StoreStatus()
    }
}
