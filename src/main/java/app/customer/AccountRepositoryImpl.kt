package app.customer

import app.account.UserSession
import app.api.requests.ActionRequest
import app.api.requests.AuthCartCustomerRequest
import app.api.requests.CustomerExistsRequest
import app.api.requests.FenlatiaApi
import app.api.requests.OrderActionRequest
import app.api.requests.RegisterCustomerRequest
import app.api.requests.RequestFactory
import com.fenlatia.android.api.models.AuthCartRequest
import com.fenlatia.android.api.models.CustomerExistsResponse
import com.fenlatia.android.api.models.CustomerResponse
import com.fenlatia.android.api.models.GuestTokenResponse
import com.fenlatia.android.api.models.RegisterRequest
import nl.komponents.kovenant.Promise

/**
 * A successful sign-in keeps the customer id, the first name (the home and account greetings) and
 * the credentials in sessionManager, so the next launch can sign in again (authenticate). The auth token comes back as a response header and is
 * stored by the api's token listener.
 */
class AccountRepositoryImpl(
    private val api: FenlatiaApi,
    private val session: RequestFactory,
    private val sessionManager: UserSession
) : AccountRepository {

    override fun login(email: String, password: String): Promise<CustomerResponse, Exception> =
        api.load(session.createLoginRequest(email, password))
            .success { signedIn(it, email, password) }

    override fun authenticate(email: String, password: String): Promise<CustomerResponse, Exception> =
        login(email, password)

    /**
     * type names the kind of credentials ("credentials"); the backend takes them from the
     * Authorization header either way, so it is not sent.
     */
    override fun checkoutLogin(
        email: String,
        password: String,
        request: AuthCartRequest,
        type: String
    ): Promise<CustomerResponse, Exception> =
        api.load(AuthCartCustomerRequest(email, password, session.gson, session.config, request))
            .success { signedIn(it, email, password) }

    /**
     * The guest token is requested with the cart kept in the session; the caller stores its id.
     * The session is marked as a guest's until a sign-in or registration.
     */
    override fun guestLogin(): Promise<GuestTokenResponse, Exception> =
        api.load(session.createGuestTokenRequest(sessionManager.getAuthCartRequest()))
            .success { sessionManager.setLoggedIn(true) }

    override fun checkCustomerExists(email: String): Promise<CustomerExistsResponse, Exception> =
        api.load(CustomerExistsRequest(session.config, email))

    override fun forgotPassword(email: String): Promise<Unit, Exception> =
        api.load(OrderActionRequest(session.gson, session.config, email))

    override fun resetPassword(token: String?, password: String): Promise<Unit, Exception> =
        api.load(ActionRequest(session.gson, session.config, token, password))

    /**
     * token is the guest customer id and authToken the cart to carry over; blank ones are left
     * out. The caller stores the new customer's credentials.
     */
    override fun register(token: String, authToken: String, request: RegisterRequest): Promise<CustomerResponse, Exception> =
        api.load(
            RegisterCustomerRequest(
                authToken.takeIf { it.isNotBlank() },
                token.takeIf { it.isNotBlank() },
                session.gson,
                session.config,
                request
            )
        ).success {
            sessionManager.setCustomerId(it.id)
            sessionManager.setLoggedIn(false)
        }

    private fun signedIn(customer: CustomerResponse, email: String, password: String) {
        sessionManager.setCustomerId(customer.id)
        sessionManager.setFirstName(customer.firstName)
        sessionManager.setEmail(email)
        sessionManager.setPassword(password)
        sessionManager.setLoggedIn(false)
    }
}
