/*
 * Lists the six kinds of tile as plain constants with no data attached.
 */
package com.fenlatia.android.models

enum class TileType {
    PRODUCT,
    RECOMMENDATION,
    REWARD,
    MAP,
    COLLECTION,
    CONDENSED
}
