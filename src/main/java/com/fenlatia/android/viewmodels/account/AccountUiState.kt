/*
 * Immutable snapshot of the account screen. AccountViewModel rebuilds it with copy each time one
 * of its source LiveData emits, changing one field and keeping the rest.
 */
package com.fenlatia.android.viewmodels.account

import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.OrderDetailsResponse
import com.fenlatia.android.models.CMSModel

data class AccountUiState(val isLoading: Boolean = false,
                          val customer: CustomerResponse? = null,
                          val ordersResponse: OrderDetailsResponse? = null,
                          val cmsResponse: CMSModel? = null,
                          val error: Error = Error.None) {
    /**
     * None is the default, so a state built without an error reports no error.
     */
    enum class Error{
       AccountError,
       None
    }

}
