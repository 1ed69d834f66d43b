/*
 * Names six kinds of adapter list content, with no attached data.
 */
package com.fenlatia.android.ui.adapters

enum class SimpleType {
    SIMPLE_LIST, SHIPPING_METHOD_LIST, IMAGE_LIST, STYLITICS_LIST, STYLITICS_SELECTED,
    SIZE_LIST
}
