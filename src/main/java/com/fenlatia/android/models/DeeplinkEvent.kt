/*
 * Names deep link events, and each one carries a short readable phrase in description.
 */
package com.fenlatia.android.models

enum class DeeplinkEvent(val description: String) {
    ENABLING_PUSH("enabling push"),
    PUSH("responding to our notification"),
    BRANCH("responding to our notification"),
    CMS("using the app")
}
