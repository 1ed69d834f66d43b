/*
 * Holds a billing address and copies it into and out of an Android Parcel. writeToParcel writes
 * the ten fields in a fixed order, and the private constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable

data class BillingAddressView(
    val address1: String,
    val address2: String?,
    val city: String,
    val countryCode: String,
    val firstName: String,
    val id: String,
    val lastName: String,
    /**
     * The phone number. This may be null.
     */
    val phone: String?,
    val postalCode: String,
    /**
     * The state/region/province.
     */
    val state: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BillingAddressView> = object : Parcelable.Creator<BillingAddressView> {
            override fun createFromParcel(source: Parcel): BillingAddressView = BillingAddressView(source)
            override fun newArray(size: Int): Array<BillingAddressView?> = arrayOfNulls(size)
        }
    }

    /**
     * address2 and phone, the second and eighth values, are read without !!, so null survives the
     * round trip; a null in any other slot throws a NullPointerException.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString(),
        source.readString()!!,
        source.readString()!!
    )

    override fun describeContents() = 0

    /**
     * cursor receives the Parcelable write flags and is not used.
     */
    override fun writeToParcel(dest: Parcel, cursor: Int) {
        dest.run {
            writeString(address1)
            writeString(address2)
            writeString(city)
            writeString(countryCode)
            writeString(firstName)
            writeString(id)
            writeString(lastName)
            writeString(phone)
            writeString(postalCode)
            writeString(state)
        }
    }
}
