/*
 * Validation failure kinds, each carrying its message; NONE carries no text.
 */
package com.fenlatia.android.ui.checkout

enum class FailureType(val errorMessage: String) {
    REQUIRED("Required"), TOO_LONG("Maximum of 20 characters"), NONE("")
}
