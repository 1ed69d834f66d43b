/*
 * Pairs each vehicle type with a display label in carType and a mipmap icon resource id in
 * carIcon.
 */
package com.fenlatia.android.models

import com.fenlatia.android.R

enum class Vehicle(var carType:String,var carIcon:Int) {
    SUV("SUV", R.mipmap.suv),
    Van("Van", R.mipmap.van),
    Wagon("Wagon", R.mipmap.wagon),
    Sedan("Sedan", R.mipmap.sedan),
    Convertible("Convertible", R.mipmap.convertible),
    Truck("Truck", R.mipmap.truck),
    Sports("Sports", R.mipmap.sports),
    Other("Other", R.mipmap.other) ;
    companion object
}
