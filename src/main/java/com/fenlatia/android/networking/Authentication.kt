/*
 * Lists the authentication kinds a request can ask for; each one's customHeaderValue is just its
 * enum name.
 */
package com.fenlatia.android.networking

class Authentication
{
    enum class AuthType {
        Ninja,
        Experian,
        Afterpay,
        None,
        ;

        val customHeaderValue = name

        companion object {
            const val requestRequiresAuth = "RequestRequiresAuth"
        }
    }
}
