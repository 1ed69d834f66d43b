/*
 * Records which launch steps have finished as one flag each, plus a single error. Every flag
 * starts false and the error starts at None.
 */
package com.fenlatia.android.viewmodels.launch

data class LaunchState(
    val authenticationRequestComplete: Boolean = false,
    val homePrefetchComplete: Boolean = false,
    val versionChecksComplete: Boolean = false,
    val afterpayConfigRetrieved: Boolean = false,
    val configFetched: Boolean = false,
    val locationSet: Boolean = false,
    val weatherFetched: Boolean = false,
    val error: Error = Error.None
) {
    /**
     * Only the two config fetches have their own failure values.
     */
    enum class Error {
        None,
        ConfigFetchError,
        AfterPayConfigFetchError
    }
}
