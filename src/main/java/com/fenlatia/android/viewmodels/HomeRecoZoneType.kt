/*
 * Home recommendation zones; each selects a placement id and its own LiveData.
 */
package com.fenlatia.android.viewmodels

enum class HomeRecoZoneType {
    POPULAR,
    STORE,
    LOCATION,
    REWARDS
}
