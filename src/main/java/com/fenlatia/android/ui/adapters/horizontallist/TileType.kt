/*
 * Lists the tile kinds for horizontal lists, with OUTFITS as its only value.
 */
package com.fenlatia.android.ui.adapters.horizontallist

enum class TileType {
    OUTFITS
}
