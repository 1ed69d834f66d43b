/*
 * Fetches the shipping methods for one cart and publishes them on shippingMethodsLiveData as a
 * ShippingMethodsModel, copying each method's fields into a ShippingMethodView in the same order.
 * A failure posts ShippingMethodError to errorLiveData instead, and the exception is not logged.
 */
package app.cart.async

import com.fenlatia.android.models.ShippingMethodView
import com.fenlatia.android.models.ShippingMethodsModel
import com.fenlatia.android.viewmodels.cart.CartUiState
import com.fenlatia.android.viewmodels.cart.CartViewModel
import kotlinx.coroutines.CoroutineScope

class GetShippingMethodsJob(
    private val coroutineScope: CoroutineScope,
    val viewModel:CartViewModel,
    val cartId:String
) {
    fun run() {
        viewModel.cartProvider.getShippingMethods(cartId = cartId).success {
            // A cart with no methods still posts a model that holds an empty list.
            viewModel.shippingMethodsLiveData.postValue(
                ShippingMethodsModel(
                    it.methods.map { method ->
                        ShippingMethodView(
                            id =  method.id,
                            name= method.name,
                            description= method.description,
                            price= method.price,
                            isDefaultShippingMethod= method.isDefaultShippingMethod
                        )
                    }
                )

            )
        }.fail {
            viewModel.errorLiveData.postValue(CartUiState.Error.ShippingMethodError)
        }
    }
}
