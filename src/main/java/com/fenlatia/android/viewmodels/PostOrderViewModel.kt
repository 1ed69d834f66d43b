/*
 * Gives a post-order screen the products repository, cart API and user session, and exposes the
 * cart as LiveData taken from the cart API.
 */
package com.fenlatia.android.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.account.UserSession
import app.customer.CartApi
import app.customer.ProductsRepository
import com.fenlatia.android.api.models.CartResponse

class PostOrderViewModel(
    val productsProvider: ProductsRepository,
    val cartProvider: CartApi,
    val sessionManager: UserSession,
) : ViewModel() {

    /**
     * The getter has no backing field, so every read of cart calls observeCart again.
     */
    val cart: LiveData<CartResponse>
        get() = cartProvider.observeCart()

}
