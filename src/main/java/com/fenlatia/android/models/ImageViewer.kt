/*
 * Wraps a list of image strings so it can pass through a Parcel as a single string list. CREATOR
 * rebuilds the object through the Parcel constructor.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable

data class ImageViewer(val images: List<String>) : Parcelable {
    /**
     * createStringArrayList pairs with writeStringList below, and the !! throws if the parcel held
     * a null list instead.
     */
    constructor(parcel: Parcel) : this(parcel.createStringArrayList()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageViewer> {
        override fun createFromParcel(parcel: Parcel): ImageViewer {
            return ImageViewer(parcel)
        }

        override fun newArray(size: Int): Array<ImageViewer?> {
            return arrayOfNulls(size)
        }
    }
}
