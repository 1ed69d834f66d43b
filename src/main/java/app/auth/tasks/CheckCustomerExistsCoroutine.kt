/*
 * Checks whether a customer exists for the view model's last email, posting the result to
 * customerExistsResult or an error text to messageResult.
 */
package app.auth.tasks

import com.fenlatia.android.api.models.NinjaException
import com.fenlatia.android.viewmodels.auth.AuthViewModel
import java.net.URLEncoder

class CheckCustomerExistsCoroutine(private val viewModel: AuthViewModel) {
    fun run() {
        // URL-encoding as UTF-8 lets the address travel in a URL, e.g. "@" becomes "%40".
        val lastEmail = URLEncoder.encode(viewModel.lastEmail, "UTF-8")
        viewModel.authenticationProvider.checkCustomerExists(lastEmail)
            .success {
                viewModel.customerExistsResult.postValue(it)
            }
            .fail {
                // Any failure that is not a NinjaException throws a ClassCastException at this
                // cast.
                val e = it as NinjaException
                val code = e.code
                // The error code carries the HTTP status of the failed lookup
                when (code) {
                    "404" -> {
                        // A 404 means no such customer, so null is posted instead of an error
                        // message.
                        viewModel.customerExistsResult.postValue(null)
                    }
                    "401" -> {
                        viewModel.messageResult.postValue(viewModel.accountLockedErrorText)
                    }
                    else -> {
                        viewModel.messageResult.postValue(viewModel.authErrorText)
                    }
                }
            }
    }
}
