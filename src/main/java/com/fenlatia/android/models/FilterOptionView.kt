/*
 * Represents one selectable filter option and round-trips it through a Parcel. It writes four
 * strings and then the selection flag as an int, and the Parcel constructor reads them back in
 * that same order. CREATOR delegates to that constructor.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable

data class FilterOptionView(var filterId:String = "",
                            var count: String = "0",
                            var label: String = "",
                            var value: String = "",
                            var isSelected: Boolean = false) : Parcelable {
    /**
     * Each !! throws if a null string was parceled, and any nonzero int reads back as selected.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(filterId)
        parcel.writeString(count)
        parcel.writeString(label)
        parcel.writeString(value)
        parcel.writeInt(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterOptionView> {
        override fun createFromParcel(parcel: Parcel): FilterOptionView {
            return FilterOptionView(parcel)
        }

        override fun newArray(size: Int): Array<FilterOptionView?> {
            return arrayOfNulls(size)
        }
    }

}
