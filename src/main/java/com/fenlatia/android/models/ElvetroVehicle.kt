/*
 * Holds a vehicle's type, color and make as mutable strings that are empty by default.
 */
package com.fenlatia.android.models

data class ElvetroVehicle(
        var carType :String="",
        var carColor: String = "",
        var carMake: String = ""
)
