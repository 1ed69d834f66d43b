/*
 * Pairs cached data with an expiration time in epoch milliseconds.
 */
package com.fenlatia.android.models

data class FenlatiaMemCache<T>(
    val expiration: Long,
    val data: T
) {
    fun isExpired(): Boolean {
        // An expiration of -1 never expires. Otherwise, expiration 1000 counts as expired from
        // time 1001 onward.
        return expiration != -1L && expiration < System.currentTimeMillis()
    }
}
