// Stands in for the Gimbal proximity SDK's error codes (not served): the one the sighting factories raise.
package com.gimbal.proximity.core.error;

public enum ProximityErrorCode {
    PROXIMITY_INTERNAL_BLE_ADV_INVALID
}
