/*
 * Closed set of six values; declaration order fixes each ordinal.
 */
package com.fenlatia.android.models

enum class LoginFlow {
    IS_WELCOME,
    IS_CHECKOUT,
    IS_ACCOUNT,
    IS_DEEPLINK,
    IS_FAVORITE,
    IS_FORGOT_PASSWORD
}
