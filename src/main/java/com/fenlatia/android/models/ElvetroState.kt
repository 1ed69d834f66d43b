package com.fenlatia.android.models

/**
 * Values for ElvetroSession.currentState, which stays null until a state is assigned.
 */
enum class ElvetroState {
    IN_TRANSIT,
    ARRIVED,
    CONFIRMED
}
