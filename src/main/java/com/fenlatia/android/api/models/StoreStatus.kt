/*
 * Describes a store's open state and picks a status text color by comparing the status string with
 * the open and closed texts read from configuration when the object is built.
 */
package com.fenlatia.android.api.models

import app.customer.ConfigSource
import com.fenlatia.android.R
import com.fenlatia.android.config.DynamicTextKey

data class StoreStatus(
    val status:String = "",
    val statusUpdate:String = "",
    val isOpen: Boolean = true,
    val isElvetroInStoreOnly: Boolean = false,
    val elvetroExpireTime: Long = 1L
) {
    private val storeClosedText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_storeClosed)
    private val storeOpenText = ConfigSource.instance.fetchConfig().getText(DynamicTextKey.Screen_StoreLocator_storeOpen)

    // Color resource for the status text: open, closed, or anything else
    val color: Int
        get() = when (status) {
            // Matching uses exact equality, so a status differing in case or spacing falls to
            // orange.
            storeOpenText -> R.color.teal_700
            storeClosedText -> R.color.red_700
            else -> R.color.orange_700
        }
}
