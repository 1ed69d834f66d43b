package app.customer

import com.fenlatia.android.api.models.AuthCartRequest
import com.fenlatia.android.api.models.CustomerExistsResponse
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.GuestTokenResponse
import com.fenlatia.android.api.models.RegisterRequest
import nl.komponents.kovenant.Promise

/**
 * Sign in, guest sign in, registration and password recovery. Failures reach callers as the
 * NinjaException of the call, typed Exception.
 */
interface AccountRepository {

    /**
     * Sign in from the sign-in screen.
     */
    fun login(email: String, password: String): Promise<CustomerResponse, Exception>

    /**
     * Sign in again at launch with the stored credentials.
     */
    fun authenticate(email: String, password: String): Promise<CustomerResponse, Exception>

    /**
     * Sign in that carries the guest cart along, so its items move to the customer's cart.
     */
    fun checkoutLogin(
        email: String,
        password: String,
        request: AuthCartRequest,
        type: String
    ): Promise<CustomerResponse, Exception>

    fun guestLogin(): Promise<GuestTokenResponse, Exception>

    /**
     * Fails with a NinjaException whose statusCode is "404" when no customer has this email.
     */
    fun checkCustomerExists(email: String): Promise<CustomerExistsResponse, Exception>

    fun forgotPassword(email: String): Promise<Unit, Exception>

    fun resetPassword(token: String?, password: String): Promise<Unit, Exception>

    fun register(token: String, authToken: String, request: RegisterRequest): Promise<CustomerResponse, Exception>
}
