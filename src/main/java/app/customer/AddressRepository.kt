package app.customer

import com.fenlatia.android.api.models.SessionBridge
import nl.komponents.kovenant.Promise

/**
 * Hands out the session bridge cookies that let the web checkout share the app's session.
 */
interface AddressRepository {
    fun getSessionBridge(): Promise<SessionBridge, Exception>
}
