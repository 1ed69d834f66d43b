/*
 * Three tile kinds, which OrderHistoryItemView writes to and reads from a parcel by name.
 */
package com.fenlatia.android.models

enum class OrderTileType constructor() {
    VIEW_MORE, NRFP, RFP
}
