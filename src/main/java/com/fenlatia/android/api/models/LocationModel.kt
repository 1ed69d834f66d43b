package com.fenlatia.android.api.models

/**
 * Data class representing a location.
 * @param longitude The longitude of the location.
 * @param latitude The latitude of the location.
 */
data class LocationModel(val longitude: Double, val latitude: Double)
