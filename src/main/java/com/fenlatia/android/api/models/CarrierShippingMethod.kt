/*
 * Names three carrier shipping methods as enum constants.
 */
package com.fenlatia.android.api.models

enum class CarrierShippingMethod {
    LaserShip, USPS, UPS
}
