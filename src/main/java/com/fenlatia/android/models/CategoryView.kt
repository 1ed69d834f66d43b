/*
 * Parcelable tree node for one category, its display fields and its child categories. The parcel
 * constructor reads exactly what writeToParcel writes, in the same order, recursing through
 * CREATOR for each child, so adding or reordering a field means changing both together.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable
import com.fenlatia.android.api.models.RenderType

data class CategoryView(
        var categories: List<CategoryView>,
        var id: String,
        var name: String,
        var parentId: String,
        var parentName: String,
        var sizeRange: String,
        var imageUrl: String,
        var subheading: String ,
        var plpImageUrl: String?,
        var plpImageIsDark: Boolean,
        var renderType: RenderType
) : Parcelable {
        /**
         * Children come first, as a count and then that many nested nodes; plpImageUrl is the only
         * string read as nullable.
         */
        constructor(parcel: Parcel) : this(
                List(parcel.readInt()) { CREATOR.createFromParcel(parcel) },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel?.readInt() != 0,
                RenderType.valueOf(parcel.readString()!!))

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // child categories are written as a count followed by each entry
                val categories = this.categories!!
                parcel.writeInt(categories.size)
                for (category in categories) {
                        // Each child writes its full subtree, including its own child count.
                        category.writeToParcel(parcel, 0)
                }
                parcel.writeString(id)
                parcel.writeString(name)
                parcel.writeString(parentId)
                parcel.writeString(parentName)
                parcel.writeString(sizeRange)
                parcel.writeString(imageUrl)
                parcel.writeString(subheading)
                parcel.writeString(plpImageUrl)
                // The boolean is stored as 1 or 0 and read back as true for any nonzero value.
                parcel.writeInt(if (plpImageIsDark) 1 else 0)
                // The enum's constant name is stored, and RenderType.valueOf throws on read if the
                // name matches no constant.
                parcel.writeString(this.renderType.name)
        }

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Named CREATOR so Android's Parcelable machinery finds it; the constructor also uses it
         * for each child.
         */
        companion object CREATOR : Parcelable.Creator<CategoryView> {
                override fun createFromParcel(parcel: Parcel): CategoryView {
                        return CategoryView(parcel)
                }

                override fun newArray(size: Int): Array<CategoryView?> {
                        return arrayOfNulls(size)
                }
        }
}
