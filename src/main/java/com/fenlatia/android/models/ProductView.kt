/*
 * Holds one product ready for display: formatted strings such as price and msrp sit beside their
 * numeric values, along with a price text style resource and the screen's selection, availability
 * and favorite flags. toProduct turns it back into the API Product using the numeric values.
 * writeToParcel and CREATOR.createFromParcel let it pass between Android components. The two must
 * write and read the same fields in the same order, because a Parcel stores values one after
 * another with no field names.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.fenlatia.android.R
import com.fenlatia.android.api.models.Product

data class ProductView(
    var ageGroup: String = "",
    var brand: String = "",
    var colorsAvailable: String = "0",
    var dateOfBirth: String = "",
    var description: String = "",
    var id: String = "",
    var imageUrls: List<String> = emptyList(),
    var msrp: String = "",
    var msrpValue: Double,
    var name: String = "",
    var price: String = "",
    var priceValue: Double,
    var priceStyle: Int = R.style.ProductPriceBlack,
    var productLabel: String = "",
    var promotionLabel: String = "",
    var ratingAverage: String = "",
    var reviewCount: String = "",
    var onlineInventory: Int = 0,
    var upc: String = "",
    var discountPercentage: String = "",
    var isSelected: Boolean = false,
    var isClearance: Boolean = false,
    var isAvailable: Boolean = false,
    var isFavorite: Boolean = false,
    var sizes: List<OutfitsSizeView> = emptyList(),
    var revenuePrice: Double,
    var colorName: String = "",
    var category: String = "",
    var sbu: String = "",
    var classId: String = "",
    var subClassId: String = "",
    var department: String = "",
    var collection: String = "",
    var season: String = "",
    var gender: String = "",
    var style: String = ""
) : Parcelable {

    /** The product id, as the screens read it. */
    val productId: String
        get() = id

    /**
     * Takes msrp and price from msrpValue and priceValue, not from the formatted strings.
     * ratingAverage, reviewCount, discountPercentage, priceStyle, sizes, isSelected, isAvailable
     * and isFavorite are not carried into the Product.
     */
    fun toProduct(): Product {
        // colorsAvailable must hold a plain integer such as the default "0"; toInt throws
        // NumberFormatException for text like "3 colors".
        return Product(
            ageGroup = ageGroup,
            brand = brand,
            colorsAvailable = colorsAvailable.toInt(),
            colorName = colorName ?: "",
            dateOfBirth = dateOfBirth,
            description = description,
            id = id,
            imageUrls = imageUrls,
            msrp = msrpValue,
            name = name,
            price = priceValue,
            productLabel = productLabel,
            promotionLabel = promotionLabel,
            onlineInventory = onlineInventory,
            upc = upc,
            isClearance = isClearance,
            revenuePrice = revenuePrice,
            category = category ?: "",
            sbu = sbu ?: "",
            classId = classId ?: "",
            subClassId = subClassId ?: "",
            department = department ?: "",
            collection = collection ?: "",
            season = season ?: "",
            gender = gender ?: "",
            style = style ?: ""
        )
    }

    /**
     * Any field added, removed or moved here must change in the same place in createFromParcel, or
     * every later read takes the wrong value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.ageGroup)
        parcel.writeString(this.brand)
        parcel.writeString(this.colorsAvailable)
        parcel.writeString(this.dateOfBirth)
        parcel.writeString(this.description)
        parcel.writeString(this.id)
        parcel.writeStringList(this.imageUrls)
        parcel.writeString(this.msrp)
        parcel.writeDouble(this.msrpValue)
        parcel.writeString(this.name)
        parcel.writeString(this.price)
        parcel.writeDouble(this.priceValue)
        parcel.writeInt(this.priceStyle)
        parcel.writeString(this.productLabel)
        parcel.writeString(this.promotionLabel)
        parcel.writeString(this.ratingAverage)
        parcel.writeString(this.reviewCount)
        parcel.writeInt(this.onlineInventory)
        parcel.writeString(this.upc)
        parcel.writeString(this.discountPercentage)
        // Each boolean is written as 1 or 0; createFromParcel reads any nonzero int as true.
        parcel.writeInt(if (this.isSelected) 1 else 0)
        parcel.writeInt(if (this.isClearance) 1 else 0)
        parcel.writeInt(if (this.isAvailable) 1 else 0)
        parcel.writeInt(if (this.isFavorite) 1 else 0)
        // The count goes first so the reader knows how many size records follow. Two sizes write 2
        // and then two records; an empty list writes only 0.
        parcel.writeInt(this.sizes.size)
        for (section in this.sizes) {
            // Each size writes its own fields inline with no class marker, so the reader must
            // rebuild them with OutfitsSizeView's creator directly.
            section.writeToParcel(parcel, 0)
        }

        // These fields come after the variable-length sizes block, so they are read only after
        // every size record has been consumed.
        parcel.writeDouble(this.revenuePrice)
        parcel.writeString(this.colorName)
        parcel.writeString(this.category)
        parcel.writeString(this.sbu)
        parcel.writeString(this.classId)
        parcel.writeString(this.subClassId)
        parcel.writeString(this.department)
        parcel.writeString(this.collection)
        parcel.writeString(this.season)
        parcel.writeString(this.gender)
        parcel.writeString(this.style)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the static CREATOR field to rebuild ProductView from a Parcel; naming the
     * companion CREATOR provides that field.
     */
    companion object CREATOR : Parcelable.Creator<ProductView> {
        /**
         * readString()!! throws if a null string was stored. writeToParcel writes only non-null
         * properties, so parcels it produced pass this check.
         */
        override fun createFromParcel(parcel: Parcel): ProductView {
            return ProductView(
                ageGroup = parcel.readString()!!,
                brand = parcel.readString()!!,
                colorsAvailable = parcel.readString()!!,
                dateOfBirth = parcel.readString()!!,
                description = parcel.readString()!!,
                id = parcel.readString()!!,
                imageUrls = parcel.createStringArrayList()!!,
                msrp = parcel.readString()!!,
                msrpValue = parcel.readDouble(),
                name = parcel.readString()!!,
                price = parcel.readString()!!,
                priceValue = parcel.readDouble(),
                priceStyle = parcel.readInt(),
                productLabel = parcel.readString()!!,
                promotionLabel = parcel.readString()!!,
                ratingAverage = parcel.readString()!!,
                reviewCount = parcel.readString()!!,
                onlineInventory = parcel.readInt(),
                upc = parcel.readString()!!,
                discountPercentage = parcel.readString()!!,
                isSelected = parcel.readInt() != 0,
                isClearance = parcel.readInt() != 0,
                isAvailable = parcel.readInt() != 0,
                isFavorite = parcel.readInt() != 0,
                sizes = (0 until parcel.readInt()).mapTo(java.util.ArrayList(), {
                    // parcelableCreator gets OutfitsSizeView's creator, which reads back exactly
                    // the fields that section.writeToParcel wrote.
                    parcelableCreator<OutfitsSizeView>().createFromParcel(
                        parcel
                    )
                }),
                revenuePrice = parcel.readDouble(),
                colorName = parcel.readString()!!,
                category = parcel.readString()!!,
                sbu = parcel.readString()!!,
                classId = parcel.readString()!!,
                subClassId = parcel.readString()!!,
                department = parcel.readString()!!,
                collection = parcel.readString()!!,
                season = parcel.readString()!!,
                gender = parcel.readString()!!,
                style = parcel.readString()!!
            )
        }

        /**
         * Returns an empty array for Android's typed-array reads; ProductView objects fill it
         * later.
         */
        override fun newArray(size: Int): Array<ProductView?> {
            return arrayOfNulls(size)
        }
    }

}
