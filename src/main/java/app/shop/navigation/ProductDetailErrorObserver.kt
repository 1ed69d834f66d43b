/*
 * Shows an error dialog on the product detail screen whenever a non-null error is observed; null
 * values are ignored.
 */
package app.shop.navigation

import androidx.lifecycle.Observer
import com.fenlatia.android.api.models.NinjaExceptionType
import com.fenlatia.android.ui.navigation.shop.ProductDetailFragment

class ProductDetailErrorObserver(private val fragment: ProductDetailFragment) : Observer<NinjaExceptionType?> {
    override fun onChanged(result: NinjaExceptionType?) {
        // The error with ordinal 1 picks the alternate message and every other error the default
        // one; the second argument is always empty.
        result?.let { error ->
            fragment.showErrorDialog(
                if (error.ordinal != 1) fragment.defaultErrorMessage else fragment.alternateErrorMessage,
                ""
            )
        }
    }
}
