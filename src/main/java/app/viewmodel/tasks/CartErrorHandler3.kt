/*
 * Reports a failed cart add from AddStyleToCartTask by posting the exception's type, or Unknown
 * when it has none, to errorType.
 */
package app.viewmodel.tasks

import com.fenlatia.android.api.models.NinjaException
import com.fenlatia.android.api.models.NinjaExceptionType

class CartErrorHandler3(val owner: AddStyleToCartCoroutine.AddStyleToCartTask) : (NinjaException) -> Unit {
    override fun invoke(e: NinjaException) {
        owner.coroutine.viewModel.errorType.postValue(e.type ?: NinjaExceptionType.Unknown)
    }
}
