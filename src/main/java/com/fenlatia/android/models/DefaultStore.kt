/*
 * Builds a fallback Store entirely from dynamic text values looked up in the config source, and
 * leaves its shipping address null.
 */
package com.fenlatia.android.models

import com.fenlatia.android.api.models.Store
import com.fenlatia.android.config.DynamicTextKey
import app.customer.ConfigSource as DynamicTextProvider

object DefaultStore {
    /**
     * Calls getText afresh on every call, so the result reflects whatever config text is returned
     * at that moment.
     */
    fun defaultStore(): Store {
        val storeName = DynamicTextProvider.getInstance().getText(DynamicTextKey.Global_Store_defaultStoreName)
        val storeId = DynamicTextProvider.getInstance().getText(DynamicTextKey.Global_Store_defaultStoreId)
        val storePhone = DynamicTextProvider.getInstance().getText(DynamicTextKey.Global_Store_defaultPhone)
        val latitude = DynamicTextProvider.getInstance().getText(DynamicTextKey.Global_Store_defaultLat)
        val longitude = DynamicTextProvider.getInstance().getText(DynamicTextKey.Global_Store_defaultLon)
        val storeAddress = DynamicTextProvider.getInstance().getText(DynamicTextKey.Global_Store_defaultAddressLine1)
        // Only the first address line is used to build streetAddress.
        return Store(shippingAddress = null,
                     id = storeId,
                     name = storeName,
                     phone = storePhone,
                     streetAddress = Store.Address(storeAddress),
                     latitude = latitude.toDouble(),
                     longitude = longitude.toDouble())

    }
}
