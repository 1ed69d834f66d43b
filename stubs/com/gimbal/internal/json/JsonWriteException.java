// Stands in for the Gimbal SDK's com.gimbal.internal.json.JsonWriteException (no registry serves Gimbal).
package com.gimbal.internal.json;

/**
 * Thrown when an object cannot be written as JSON.
 */
public class JsonWriteException extends Exception {

    public JsonWriteException(String message) {
        super(message);
    }

    public JsonWriteException(Throwable cause) {
        super(cause);
    }
}
