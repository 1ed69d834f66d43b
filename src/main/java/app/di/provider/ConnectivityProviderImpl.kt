/*
 * ConnectivityBase subclass that only adds the connectivity manager and session as public
 * properties.
 */
package app.di.provider

import android.net.ConnectivityManager
import app.account.UserSession
import app.api.requests.network.ConnectivityBase

class ConnectivityProviderImpl(val connectivityManager: ConnectivityManager,val sessionManagerDao: UserSession) :
    ConnectivityBase() {

}
