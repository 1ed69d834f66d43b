/*
 * Maps a category node from Gson-parsed JSON, with its child categories as a recursive tree, and
 * lets it pass between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order: children depth-first,
 * then seven strings, the dark-image flag, and finally renderType.
 */
package com.fenlatia.android.api.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CategoryResponse(@SerializedName("categories") var categories: List<CategoryResponse> = emptyList(),
                            @SerializedName("id") var id: String? = null,
                            @SerializedName("name") var name: String? = null,
                            @SerializedName("parentId") var parentId: String? = null,
                            @SerializedName("sizeRange") var sizeRange: String? = null,
                            @SerializedName("imgUrl") var imageUrl: String? = null,
                            @SerializedName("subheading") var subheading: String? = null,
                            @SerializedName("plpImgUrl") var plpImageUrl: String? = null,
                            @SerializedName("plpImgIsDark") var plpImageIsDark: Boolean = false,
                            @SerializedName("renderType") var renderType: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nested categories are written as a count followed by each entry
        parcel.writeInt(categories.size)
        for (category in categories) {
            // Each child writes its whole subtree here, so a parent's own strings come after all
            // of its descendants in the parcel.
            category.writeToParcel(parcel, 0)
        }
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(parentId)
        parcel.writeString(sizeRange)
        parcel.writeString(imageUrl)
        parcel.writeString(subheading)
        parcel.writeString(plpImageUrl)
        // The flag is stored as 1 or 0 and read back as readInt() != 0.
        parcel.writeInt(if (plpImageIsDark) 1 else 0)
        parcel.writeString(renderType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CategoryResponse> {
        override fun createFromParcel(parcel: Parcel): CategoryResponse {
            var count = parcel.readInt()
            val categories = ArrayList<CategoryResponse>(count)
            while (count != 0) {
                // Recursion reads each child's full subtree before the next sibling, in the same
                // order as the writes; a count of 0 skips the loop and gives an empty list.
                categories.add(createFromParcel(parcel))
                count--
            }
            // Arguments follow constructor order, which matches the write order in writeToParcel.
            return CategoryResponse(
                    categories,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<CategoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
