/*
 * Computes the great-circle distance between two coordinates with the haversine formula.
 * distanceInUnits returns kilometers when units is "km" in any letter case, and miles for any
 * other value, including null.
 */
@file:JvmName("DistanceCalculator")

package app.address2

import app.util.roundTo
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Miles are the already-rounded kilometer value multiplied by 0.621371 and then passed through
 * roundTo(2) again.
 */
fun distanceInUnits(units: String?, latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): Double {
    return if (units?.lowercase() == "km")
        haversineKilometers(latitude1, longitude1, latitude2, longitude2)
    else
        (haversineKilometers(latitude1, longitude1, latitude2, longitude2) * 0.621371).roundTo(2)
}

/**
 * Distance between two latitude and longitudes, in kilometers.
 */
fun haversineKilometers(latitude1: Double, longitude1: Double, latitude2: Double, longitude2: Double): Double{
    // Differences in degrees are converted to radians. a is the squared half-chord between the
    // points and c is the central angle in radians.
    val latitudeDistance = (latitude2 - latitude1) * (PI / 180)
    val longitudeDistance = (longitude2 - longitude1) * (PI / 180)

    val a =
        sin(latitudeDistance / 2) * sin(latitudeDistance / 2) +
                cos(latitude1 * (PI / 180)) * cos(latitude2 * (PI / 180)) *
                sin(longitudeDistance / 2) * sin(longitudeDistance / 2)

    val c = 2 * atan2(sqrt(a), sqrt(1 - a))

    // 6371: mean Earth radius in kilometers
    return ((6371 * c).roundTo(2))
}
