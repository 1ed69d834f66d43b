/*
 * Whether a total is strictly above the configured Afterpay minimum.
 */
package com.fenlatia.android.ui.common

enum class AfterpayThreshold {
    PRE_MINIMUM, POST_MINIMUM
}
