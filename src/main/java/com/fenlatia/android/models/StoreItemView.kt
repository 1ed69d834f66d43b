/*
 * Carries a store's identity, phone number, coordinates held as strings, and several hours and
 * open-status fields through a Parcel. writeToParcel and createFromParcel are paired: each value
 * is written and read back by position, so adding or reordering a field means changing both in the
 * same order.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable

data class StoreItemView(
    var id :String = "",
    var name: String = "",
    var phoneNumber : String = "",
    var latitude: String = "",
    var longitude: String = "",
    var elvetroHoursStatus: String = "",
    var elvetroClosingTime: Long = 1L,
    var isOpen : Boolean = false,
    var storeHasElvetro: Boolean = false,
    var isElvetroInStoreOnly: Boolean = false,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(phoneNumber)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(elvetroHoursStatus)
        // elvetroClosingTime is the only long; reading it with any other width would shift every
        // value read after it.
        parcel.writeLong(elvetroClosingTime)
        // Booleans go out as 1 or 0 and come back as true for any nonzero int.
        parcel.writeInt(if (isOpen) 1 else 0)
        parcel.writeInt(if (storeHasElvetro) 1 else 0)
        parcel.writeInt(if (isElvetroInStoreOnly) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<StoreItemView> {
        override fun createFromParcel(parcel: Parcel): StoreItemView {
            return StoreItemView(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<StoreItemView?> {
            return arrayOfNulls(size)
        }
    }
}
