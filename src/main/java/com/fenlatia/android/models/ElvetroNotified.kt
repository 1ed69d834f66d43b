package com.fenlatia.android.models

/**
 * Result of a elvetro notification: SUCCESSFUL, FAILED or NA.
 */
enum class ElvetroNotified {
    SUCCESSFUL,
    FAILED,
    NA
}
