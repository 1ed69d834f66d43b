/*
 * Carries one deals category, with its text fields, image fields and CMSProduct list, across
 * Android Parcels. writeToParcel and the Parcel constructor walk the same fixed field order, and
 * CREATOR sends unparceling through that constructor. Any added field must therefore go into both
 * at the same position.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class DealsCategoryView(val id: String,
                             val imageUrl: String,
                             val name: String,
                             var subheading: String,
                             var parentCategoryName: String,
                             val products: List<CMSProduct>,
                             val plpImageUrl: String?,
                             val plpImageIsDark: Boolean) : Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel wrote them. Each of the five !! reads
     * throws NullPointerException if a null string was written in that slot.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            ArrayList<CMSProduct>().apply {
                // The product count written first decides how many CMSProduct records follow. For
                // example, a 2 here reads two back-to-back records.
                repeat(parcel.readInt()) {
                    add(parcelableCreator<CMSProduct>().createFromParcel(parcel))
                }
            },
            parcel.readString(),
            parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(imageUrl)
        parcel.writeString(name)
        parcel.writeString(subheading)
        parcel.writeString(parentCategoryName)
        parcel.writeInt(products.size)
        products.forEach {
            it.writeToParcel(parcel, 0)
        }
        parcel.writeString(plpImageUrl)
        parcel.writeInt(if (plpImageIsDark) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealsCategoryView> {
        override fun createFromParcel(parcel: Parcel): DealsCategoryView {
            return DealsCategoryView(parcel)
        }

        override fun newArray(size: Int): Array<DealsCategoryView?> {
            return arrayOfNulls(size)
        }
    }
}
