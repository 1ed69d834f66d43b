package app.api.requests.network

/**
 * The base of app.di.provider.ConnectivityProviderImpl; it declares no members.
 */
open class ConnectivityBase
