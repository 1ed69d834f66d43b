/*
 * Writes a guest-token response's id into the session held by the given GuestTokenFetcher.
 */
package app.di.provider

import com.fenlatia.android.api.models.GuestTokenResponse

internal class GuestTokenSaver(private val guestTokenFetcher: GuestTokenFetcher): (GuestTokenResponse) -> Unit{
    override fun invoke(it:GuestTokenResponse)
    {
        guestTokenFetcher.sessionManagerDao.setGuestToken(it.id)
    }
}
