/*
 * Verifies a TLS session's hostname by passing it to HttpsURLConnection's default verifier, and
 * returns false whenever either argument is null.
 */
package app.di.provider

import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

internal object PlatformHostnameVerifier : HostnameVerifier {
    // Delegates to the platform's standard hostname check
    override fun verify(hostname: String?, session: SSLSession?): Boolean =
        hostname != null && session != null &&
            HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
}
