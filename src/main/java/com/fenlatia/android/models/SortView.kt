/*
 * Carries one sort option through a Parcel. writeToParcel and createFromParcel must handle id,
 * label and the selection flag in the same order.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable

data class SortView(
    var id: String = "",
    var label: String = "",
    var isSelected: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        // The flag travels as an int, 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SortView> {
        override fun createFromParcel(parcel: Parcel): SortView {
            return SortView(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<SortView?> {
            return arrayOfNulls(size)
        }
    }
}
