package com.fenlatia.android.api.models

/**
 * How a category page is shown. text is the category response's renderType value: "cdp" gives a
 * category landing page, and any other value is treated as a product list.
 */
enum class RenderType(val text: String) {
    CDP("cdp"),
    PLP("plp")
}
