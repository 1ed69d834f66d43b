package app.viewmodel.tasks

import com.fenlatia.android.viewmodels.ProductDetailsViewModel

/**
 * The add-to-cart call a cart result belongs to: the product page view model and the UPC added.
 */
class CartErrorHandlerParent(val viewModel: ProductDetailsViewModel, val upc: String)
