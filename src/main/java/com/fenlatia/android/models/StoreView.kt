/*
 * Carries a store's name, coordinates and address lines through a Parcel, plus an optional status
 * message. Values are written and read by position in one fixed order, so writeToParcel and
 * createFromParcel must change together.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable

data class StoreView(
    var id: String = "",
    var name: String = "",
    var latitude: String = "",
    var longitude: String = "",
    var addressLine1: String = "",
    var addressLine2: String = "",
    var shippingCityStateZip: String = "",
    var statusUpdate: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(shippingCityStateZip)
        // statusUpdate may be null; writeString accepts null and the matching read below is taken
        // without !!, so null survives the round trip.
        parcel.writeString(statusUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreView> {
        override fun createFromParcel(parcel: Parcel): StoreView {
            // The first seven reads use !! because those fields are non-null Strings when written.
            return StoreView(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StoreView?> {
            return arrayOfNulls(size)
        }
    }
}
