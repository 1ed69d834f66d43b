/*
 * Opens the store locator in MyStore mode with no preset store, name or distance, through the
 * clicked view's navigation controller.
 */
package com.fenlatia.android.ui.navigation.account

import android.view.View
import androidx.navigation.findNavController
import com.fenlatia.android.ui.storelocator.StoreLocatorType
import app.databinding.AccountToStoreLocatorDirections

object StoreLocatorClickListener: View.OnClickListener {
    override fun onClick(view: View) {
        val action =
            AccountToStoreLocatorDirections(StoreLocatorType.MyStore, false, null, null, null, false)
        view.findNavController().navigate(action)
    }
}
