package com.fenlatia.android.analytics.adobe

/**
 * Adobe states tracked outside the page stack. description is the state name sent with
 * MobileCore.trackState.
 */
@Suppress("EnumEntryName")
enum class State(val description: String) {
    launch("Launch"),
    Cart("Cart"),
    PLCC("PLCC"),
    purchase("Purchase")
}
