/*
 * Handles a failed cart fetch by logging the exception and posting its message, or a fallback
 * text, to the title.
 */
package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.ProductDetailsViewModel
import logging.Logger

class CartErrorHandler2 (private val viewModel: ProductDetailsViewModel): (Exception) -> Unit {

    override fun invoke(e: Exception) {
        Logger.logError(e, "Get cart API Error")
        (viewModel.titleText).postValue(e.message ?: "getCart() error occurred")
    }
}
