/*
 * Lists four order types, named by short codes used as-is.
 */
package com.fenlatia.android.api.models

enum class OrderType {
    BOSS,
    BOPIS,
    SPLIT,
    STH
}
