// Stands in for the proximity (Gimbal/QSL) SDK's place event type, not served: arriving at or leaving a place.
package com.qsl.faar.protocol;

public enum PlaceEventType {
    AT,
    LEFT
}
