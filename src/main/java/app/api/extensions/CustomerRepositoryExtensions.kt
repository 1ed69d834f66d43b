package app.api.extensions

import app.customer.CustomerRepository
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.HeartsResponse
import nl.komponents.kovenant.Promise

/**
 * The customer, reusing the one already loaded for this id.
 */
fun CustomerRepository.fetchCustomer(customerId: String): Promise<CustomerResponse, Exception> =
    fetchCustomer(customerId, false)

/**
 * The customer's hearts with full product details. Without forceRefresh a list cached within the
 * hour is returned.
 */
fun CustomerRepository.fetchFavorites(customerId: String, forceRefresh: Boolean = false): Promise<HeartsResponse, Exception> =
    getHearts(customerId, forceRefresh, false)
