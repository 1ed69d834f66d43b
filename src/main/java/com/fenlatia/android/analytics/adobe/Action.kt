package com.fenlatia.android.analytics.adobe

/**
 * Adobe action names. The constant's name is what is sent, e.g. MobileCore.trackAction(Action.hearts.name, data).
 */
@Suppress("EnumEntryName")
enum class Action {
    add_to_cart,
    cart_open,
    hearts,
    home_asset,
    Sign_in,
    Enable_Push,
    In_App_Message,
    elvetro_tile_swipe,
    elvetro_on_my_way,
    elvetro_single_store_selector,
    elvetro_im_here,
    elvetro_order_details
}
