/*
 * Enumerates the two gifting toggle actions, USER and DATA.
 */
package com.fenlatia.android.ui.cart

enum class GiftingToggleAction {
    USER,
    DATA
}
