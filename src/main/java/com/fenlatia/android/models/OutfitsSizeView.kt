/*
 * Parcelable record of one outfit size: its UPC, name and whether it is available.
 */
package com.fenlatia.android.models

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class OutfitsSizeView(
    var upc: String = "",
    var name: String = "",
    var isAvailable: Boolean = false
) : Parcelable
