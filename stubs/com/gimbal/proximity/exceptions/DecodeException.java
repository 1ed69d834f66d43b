// Stands in for the Gimbal proximity SDK's decode exception (not served): hex text that is not hex.
package com.gimbal.proximity.exceptions;

public class DecodeException extends Exception {
    public DecodeException(String message) {
        super(message);
    }
}
