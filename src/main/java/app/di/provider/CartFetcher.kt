/*
 * Function object that, given an id, hands cart creation to UserSession.createCart and returns
 * that promise unchanged.
 */
package app.di.provider

import app.account.UserSession
import com.fenlatia.android.api.models.CartResponse
import nl.komponents.kovenant.Promise

internal class CartFetcher(private val sessionManagerDao:UserSession) : (String) -> Promise<CartResponse?, Exception> {
    override fun invoke(id: String): Promise<CartResponse?, Exception> {
        return sessionManagerDao.createCart(id)
    }
}
