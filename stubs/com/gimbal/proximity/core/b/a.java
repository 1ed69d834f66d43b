// Stands in for the Gimbal proximity SDK's internal error codes (obfuscated com.gimbal.proximity.core.b.a,
// not served): the JSON mapping failures the in-tree parsers and stores name, and an advertisement that is not a Gimbal one.
package com.gimbal.proximity.core.b;

public enum a {
    PROXIMITY_INTERNAL_JSON_PARSE_ERROR,
    PROXIMITY_INTERNAL_JSONIFY_ERROR,
    PROXIMITY_INTERNAL_BLE_ADV_INVALID
}
