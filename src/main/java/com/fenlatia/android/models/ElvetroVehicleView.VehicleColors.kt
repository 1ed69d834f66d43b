/*
 * Maps each color name to a color resource id in vehicleColor. Black uses the app's primary font
 * color resource.
 */
package com.fenlatia.android.models

import com.fenlatia.android.R

enum class VehicleColors(var vehicleColor:Int){
    Black(R.color.colorFontPrimary),
    White(R.color.white),
    Gray(R.color.colorGray),
    Silver(R.color.silver),
    Blue(R.color.blue),
    Red(R.color.red),
    Brown(R.color.brown),
    Green(R.color.green),
    Gold(R.color.gold),
    Yellow(R.color.yellow);
    companion object

}
