/*
 * Enumerates three shipment kinds, whose constant names are lowercase as written.
 */
package com.fenlatia.android.api.models

enum class ShipmentType {
    home,
    boss,
    bopis
}
