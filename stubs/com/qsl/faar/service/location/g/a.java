// Stands in for the proximity (Gimbal/QSL) SDK's battery-consumption mode (obfuscated com.qsl.faar.service.
// location.g.a), not served: how much the location cycles may use.
package com.qsl.faar.service.location.g;

public enum a {
    LOW_BATTERY_CONSUMPTION,
    ULTRA_LOW_BATTERY_CONSUMPTION
}
