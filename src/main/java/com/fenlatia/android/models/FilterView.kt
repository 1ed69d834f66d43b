/*
 * Groups a filter's id and label with its FilterOptionView list. It parcels them as id, label, the
 * option count, and then each option in turn. Reading mirrors that order and hands each option to
 * FilterOptionView's creator, so a layout change in either class must keep both sides in step.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable

data class FilterView(var id:String = "",
                      var label : String="",
                      var options : List<FilterOptionView> = listOf()): Parcelable {
    constructor(parcel: Parcel) : this(parcel.readString()!!,
                                       parcel.readString()!!,
                                       arrayListOf<FilterOptionView>().apply {
                                           (repeat(parcel.readInt()) {
                                               add(FilterOptionView.createFromParcel(parcel))
                                           })
                                       })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(label)
        parcel.writeInt(options.size)
        options.forEach {
            it.writeToParcel(parcel, 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FilterView> {
        override fun createFromParcel(parcel: Parcel): FilterView {
            return FilterView(parcel)
        }

        override fun newArray(size: Int): Array<FilterView?> {
            return arrayOfNulls(size)
        }
    }
}
