/*
 * Carries one order's history data between Android components through a Parcel, writing each field
 * by hand in writeToParcel and reading it back in the same order in CREATOR.createFromParcel.
 * Nullable values are preceded by an int flag (1 present, 0 absent), lists are preceded by their
 * size, and enums travel as their names. Nested ItemView, StoreItemView and PaymentMethodView
 * objects are written and read inline in the same parcel. Reads are positional, so a field added,
 * removed or reordered in one method must change in the other too, or every later value shifts.
 */
package com.fenlatia.android.models

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.fenlatia.android.api.models.CarrierShippingMethod
import com.fenlatia.android.api.models.OrderType

/**
 * Every property is a var, so instances can be changed after unparcelling. Equality and copy()
 * cover only the constructor properties, not orderId.
 */
data class OrderHistoryItemView(
    var id: String,
    var cancellable: Boolean,
    var dateOrdered: String,
    var deliveryDate: String,
    var deliveryTime: String,
    var estimatedDeliveryDate: String,
    var trackingNumber: String,
    var carrierShippingMethod: CarrierShippingMethod?,
    var orderTotal: Float,
    var status: String,
    var items: List<ItemView>,
    var storeItemView: StoreItemView?,
    var orderType: OrderType,
    var tileType: OrderTileType,
    var paymentMethods: List<PaymentMethodView>?,
    var subTotal: Float?,
    var estimatedTaxes: Float?,
    var rewardsDiscount: Float?,
    var promoDiscount: Float?,
    var shippingDiscount: Float?,
    var shippingTotal: Float?,
    var giftBoxTotal: Float?,
    var donationTotal: Float?,
    var pickupPerson: String
) : Parcelable {
    /** The order number, as the order screens read it. */
    val orderId: String get() = id

    /**
     * Named CREATOR so that Android's Parcelable machinery finds it as the class's static CREATOR
     * field.
     */
    companion object CREATOR : Parcelable.Creator<OrderHistoryItemView> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryItemView {
            // readString may return null here. The !! in the constructor call below turns a null
            // non-optional string into a NullPointerException.
            var id = parcel.readString()
            // The Boolean travels as an int, so any nonzero value reads as true.
            var cancellable = parcel.readInt() != 0
            var dateOrdered = parcel.readString()
            var deliveryDate = parcel.readString()
            var deliveryTime = parcel.readString()
            var estimatedDeliveryDate = parcel.readString()
            var trackingNumber = parcel.readString()
            var carrierShippingMethod: CarrierShippingMethod? = null
            // Flag 1 means a name follows. valueOf throws IllegalArgumentException if that name
            // matches no CarrierShippingMethod constant.
            if (parcel.readInt() != 0)
                carrierShippingMethod = CarrierShippingMethod.valueOf(parcel.readString()!!)

            var orderTotal = parcel.readFloat()
            var status = parcel.readString()

            // The item count comes before the items. With a count of 0 the loop is skipped and an
            // empty list results.
            var count = parcel.readInt()
            var items = ArrayList<ItemView>(count)
            for (i in 0 until count) {
                // Each ItemView reads from the shared parcel in turn, matching the one
                // writeToParcel call per item in the writer.
                var item = parcelableCreator<ItemView>().createFromParcel(parcel) as ItemView
                items.add(item)
            }

            var storeItemView: StoreItemView? = null
            if (parcel.readInt() != 0)
                storeItemView = StoreItemView.CREATOR.createFromParcel(parcel) as StoreItemView


            // Unlike carrierShippingMethod, these enums have no presence flag, so a null or
            // unknown name throws here.
            var orderType = OrderType.valueOf(parcel.readString()!!)
            var tileType = OrderTileType.valueOf(parcel.readString()!!)

            var paymentMethods: ArrayList<PaymentMethodView>? = null
            // When present, two ints come first: the flag 1, then the count. Null writes only the
            // 0 flag, so an empty list and null stay distinct.
            if (parcel.readInt() != 0) {
                count = parcel.readInt()
                paymentMethods = ArrayList<PaymentMethodView>(count)
                for (i in 0 until count) {
                    var item = parcelableCreator<PaymentMethodView>().createFromParcel(parcel) as PaymentMethodView
                    paymentMethods.add(item)
                }
            }

            // Each optional amount is a flag followed by a float. For example, a subTotal of 12.5
            // is written as 1 then 12.5, and a null as a lone 0.
            var subTotal: Float? = null
            if (parcel.readInt() != 0)
                subTotal = parcel.readFloat()
            var estimatedTaxes: Float? = null
            if (parcel.readInt() != 0)
                estimatedTaxes = parcel.readFloat()
            var rewardsDiscount: Float? = null
            if (parcel.readInt() != 0)
                rewardsDiscount = parcel.readFloat()
            var promoDiscount: Float? = null
            if (parcel.readInt() != 0)
                promoDiscount = parcel.readFloat()
            var shippingDiscount: Float? = null
            if (parcel.readInt() != 0)
                shippingDiscount = parcel.readFloat()
            var shippingTotal: Float? = null
            if (parcel.readInt() != 0)
                shippingTotal = parcel.readFloat()
            var giftBoxTotal: Float? = null
            if (parcel.readInt() != 0)
                giftBoxTotal = parcel.readFloat()
            var donationTotal: Float? = null
            if (parcel.readInt() != 0)
                donationTotal = parcel.readFloat()
            // Read last, to match the final writeString in writeToParcel.
            var pickupPerson: String? = parcel.readString()

            return OrderHistoryItemView(
                id!!,
                cancellable,
                dateOrdered!!,
                deliveryDate!!,
                deliveryTime!!,
                estimatedDeliveryDate!!,
                trackingNumber!!,
                carrierShippingMethod,
                orderTotal,
                status!!,
                items,
                storeItemView,
                orderType,
                tileType,
                paymentMethods,
                subTotal,
                estimatedTaxes,
                rewardsDiscount,
                promoDiscount,
                shippingDiscount,
                shippingTotal,
                giftBoxTotal,
                donationTotal,
                pickupPerson!!
            )
        }

        /**
         * Allocates an array of the requested size for the Parcelable framework, with every slot
         * starting as null.
         */
        override fun newArray(size: Int): Array<OrderHistoryItemView?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because no special objects such as file descriptors are flagged.
     */
    override fun describeContents(): Int = 0

    /**
     * The order of writes here defines the parcel layout that createFromParcel reads back. The
     * flags argument is unused, and nested objects are passed 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (cancellable) 1 else 0)
        dest.writeString(dateOrdered)
        dest.writeString(deliveryDate)
        dest.writeString(deliveryTime)
        dest.writeString(estimatedDeliveryDate)
        dest.writeString(trackingNumber)
        // The !! below relies on this null check, because a var property cannot be smart-cast.
        if (carrierShippingMethod != null) {
            dest.writeInt(1)
            dest.writeString(carrierShippingMethod!!.name)
        } else {
            dest.writeInt(0)
        }
        dest.writeFloat(orderTotal)
        dest.writeString(status)

        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest, 0)
        }

        if (storeItemView != null) {
            dest.writeInt(1)
            storeItemView!!.writeToParcel(dest, 0)
        } else {
            dest.writeInt(0)
        }

        // Written without a presence flag because both properties have non-null types.
        dest.writeString(orderType.name)
        dest.writeString(tileType.name)


        // A null list writes only the 0 flag. An empty list writes 1 and then a count of 0.
        if (paymentMethods != null) {
            dest.writeInt(1)
            dest.writeInt(paymentMethods!!.size)
            for (item in paymentMethods!!) {
                item.writeToParcel(dest, 0)
            }
        } else {
            dest.writeInt(0)
        }

        if (subTotal != null) {
            dest.writeInt(1)
            dest.writeFloat(subTotal!!)
        } else {
            dest.writeInt(0)
        }

        if (estimatedTaxes != null) {
            dest.writeInt(1)
            dest.writeFloat(estimatedTaxes!!)
        } else {
            dest.writeInt(0)
        }

        if (rewardsDiscount != null) {
            dest.writeInt(1)
            dest.writeFloat(rewardsDiscount!!)
        } else {
            dest.writeInt(0)
        }

        if (promoDiscount != null) {
            dest.writeInt(1)
            dest.writeFloat(promoDiscount!!)
        } else {
            dest.writeInt(0)
        }

        if (shippingDiscount != null) {
            dest.writeInt(1)
            dest.writeFloat(shippingDiscount!!)
        } else {
            dest.writeInt(0)
        }

        if (shippingTotal != null) {
            dest.writeInt(1)
            dest.writeFloat(shippingTotal!!)
        } else {
            dest.writeInt(0)
        }

        if (giftBoxTotal != null) {
            dest.writeInt(1)
            dest.writeFloat(giftBoxTotal!!)
        } else {
            dest.writeInt(0)
        }

        if (donationTotal != null) {
            dest.writeInt(1)
            dest.writeFloat(donationTotal!!)
        } else {
            dest.writeInt(0)
        }

        dest.writeString(pickupPerson)

    }
}
