/*
 * Holds a product tile's identity, prices, text-style resource ids, tile type and clearance flag,
 * and serializes itself by hand into an Android Parcel. writeToParcel writes all thirteen
 * constructor values in one fixed order, and the private Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Both lists must change together, or values land in
 * the wrong slots.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StyleRes
import app.util.ViewUtils
import com.fenlatia.android.R

data class BaseProduct constructor(
    override var id: String,
    var categoryId: String,
    var gender: String,

    override var imageUrl: String,
    override var price: Double,
    var msrp: Double,
    override var name: String,

    @StyleRes var priceStyle: Int = R.style.TextSizeProductGridPrice,
    @StyleRes var msrpStyle: Int = R.style.TextSizeProductGridDiscount,
    @StyleRes var discountStyle: Int = R.style.TextSizeProductGridDiscountPercent,

    override var tileType: TileType = TileType.PRODUCT,
    val isClearance: Boolean,
    val ageGroup: String = ""
) : HorizontalListProduct, Parcelable {

    override val salePrice get() = msrp
    override val maxQuantity get() = discountStyle
    override val minQuantity get() = ViewUtils.discountPercent(this)
    override val reviewCount get() = priceStyle
    override val rating get() = msrpStyle
    override val brand get() = ageGroup

    companion object {
        /**
         * JvmField exposes CREATOR as a static Java field, which the Parcelable mechanism looks up
         * when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<BaseProduct> = object : Parcelable.Creator<BaseProduct> {
            override fun createFromParcel(source: Parcel): BaseProduct = BaseProduct(source)
            override fun newArray(size: Int): Array<BaseProduct?> = arrayOfNulls(size)
        }
    }

    /**
     * Each !! throws a NullPointerException if the parcel holds a null string, so all seven
     * strings must be written non-null.
     */
    private constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readString()!!,
        source.readDouble(),
        source.readDouble(),
        source.readString()!!,
        source.readInt(),
        source.readInt(),
        source.readInt(),
        TileType.valueOf(source.readString()!!),
        source.readInt() != 0,
        source.readString()!!
    )

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(id)
            writeString(categoryId)
            writeString(gender)
            writeString(imageUrl)
            writeDouble(price)
            writeDouble(msrp)
            writeString(name)
            writeInt(priceStyle)
            writeInt(msrpStyle)
            writeInt(discountStyle)
            writeString(tileType.name)
            writeInt(if (isClearance) 1 else 0)
            writeString(ageGroup)
        }
    }
}
