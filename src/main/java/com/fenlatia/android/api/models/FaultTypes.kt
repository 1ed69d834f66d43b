/*
 * Enum with one fault type name, AuthenticationFailedException.
 */
package com.fenlatia.android.api.models

enum class FaultTypes {
    AuthenticationFailedException
}
