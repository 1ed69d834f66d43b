/*
 * Lists the navigation destinations as named constants, with UNKNOWN placed ahead of the last two
 * routes.
 */
package com.fenlatia.android.ui.navigation

enum class NavigationType {
    HOME,
    ACCOUNT_LOYALTY,
    CART,
    SHOP,
    SHOP_DEALS,
    PLP,
    PLP_SEARCH,
    PDP,
    CDP,
    FAVORITES,
    SHARED_FAVORITES,
    STORE_LOCATOR,
    FORGOT_PASSWORD,
    UNKNOWN,
    // further routes DeepLinkNavigator takes
    MY_SAVED_ITEMS,
    ORDER_HISTORY
}
