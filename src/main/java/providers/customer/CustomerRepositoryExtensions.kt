package providers.customer

import app.customer.CustomerRepository
import com.fenlatia.android.api.models.CustomerResponse
import nl.komponents.kovenant.Promise

/**
 * The customer for this id; one already loaded for the same id is reused.
 */
fun CustomerRepository.loadCustomer(customerId: String): Promise<CustomerResponse, Exception> =
    fetchCustomer(customerId, false)
