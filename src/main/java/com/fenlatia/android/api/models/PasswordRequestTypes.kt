/*
 * Two lowercase kinds of password request: email and login.
 */
package com.fenlatia.android.api.models

enum class PasswordRequestTypes {
    email,
    login
}
