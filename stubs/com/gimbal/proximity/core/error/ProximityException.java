// Stands in for the Gimbal proximity SDK's exception (not served): a failure carrying its error code.
package com.gimbal.proximity.core.error;

public class ProximityException extends RuntimeException {
    public final ProximityErrorCode code;

    public ProximityException(ProximityErrorCode code) {
        super(code.name());
        this.code = code;
    }
}
