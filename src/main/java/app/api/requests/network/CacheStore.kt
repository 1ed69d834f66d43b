package app.api.requests.network

import okhttp3.Interceptor

/**
 * The request interceptor of the app's HTTP client: it turns the RequestRequiresAuth marker that
 * FenlatiaApi puts on every call into real credentials (SessionManager).
 */
interface CacheStore : Interceptor
