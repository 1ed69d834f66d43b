/*
 * Models one size variant with its UPC, price, online stock and per-store stock keyed by store id.
 * It maps from JSON through Gson and can also travel in a Parcel. writeToParcel writes the store
 * map as a count followed by key/value pairs, then the other fields. CREATOR reads them back in
 * exactly that order, so the two must change together.
 */
package com.fenlatia.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Size(
        @SerializedName("storeInventory") var storeInventory: Map<String, Int> = mutableMapOf(),
        @SerializedName("onlineInventory") var onlineInventory: Int = 0,
        @SerializedName("price") var price: Double = 0.0,
        @SerializedName("upc") var upc: String = "",
        @SerializedName("upcSize") var upcSize: String = ""
) : Parcelable {

    /**
     * True only when storeId is present with a count above zero. For example, {"12": 0} checked
     * for "12" gives false, and so does a missing key.
     */
    fun hasStoreInventory(storeId: String): Boolean {
        val inventory = storeInventory[storeId]
        return inventory != null && inventory > 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(storeInventory.size)
        for ((k, v) in storeInventory) {
            parcel.writeString(k)
            parcel.writeInt(v)
        }
        parcel.writeInt(onlineInventory)
        parcel.writeDouble(price)
        parcel.writeString(upc)
        parcel.writeString(upcSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField val CREATOR: Parcelable.Creator<Size> = object : Parcelable.Creator<Size> {

            override fun createFromParcel(parcel: Parcel): Size {
                // This leading count tells how many key/value pairs to read before the other
                // fields.
                val size = parcel.readInt()
                val map = mutableMapOf<String, Int>()
                for (i in 0 until size) {
                    map.put(parcel.readString(), parcel.readInt())
                }
                // Kotlin evaluates these arguments left to right, matching the write order of
                // onlineInventory, price, upc and upcSize.
                return Size(map, parcel.readInt(), parcel.readDouble(), parcel.readString(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Size?> {
                return arrayOfNulls(size)
            }
        }
    }
}
