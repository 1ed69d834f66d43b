/*
 * Holds the signed-in user's state in mutable fields.
 */
package com.fenlatia.android.models

import java.util.Date

/**
 * Every field has a default, so UserModel() gives an empty email, no sessions, and null timestamp,
 * expiry date and vehicle.
 */
data class UserModel(
        var email: String = "",
        var lastLoginTimestamp: Long? = null,
        var currentHomeState: HomeState = HomeState.seldom,
        var latestRewardExpirationDate: Date? = null,
        var elvetroSessions: MutableList<ElvetroSession> = ArrayList(),
        var vehicle: ElvetroVehicle? = null
)
