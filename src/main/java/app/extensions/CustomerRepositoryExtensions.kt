package app.extensions

import app.customer.CustomerRepository
import com.fenlatia.android.api.models.CustomerResponse
import nl.komponents.kovenant.Promise

/**
 * Loads the customer again from the backend, bypassing the customer already held, and publishes it
 * through the repository's customer LiveData.
 */
fun CustomerRepository.refreshCustomer(customerId: String): Promise<CustomerResponse, Exception> =
    fetchCustomer(customerId, true)
