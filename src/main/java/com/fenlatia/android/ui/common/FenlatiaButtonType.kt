/*
 * The two visual styles of FenlatiaButton, chosen by its type attribute.
 */
package com.fenlatia.android.ui.common

enum class FenlatiaButtonType {
    PRIMARY, SECONDARY;

    companion object {
    }
}
