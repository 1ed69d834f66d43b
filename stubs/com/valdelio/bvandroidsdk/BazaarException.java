// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.BazaarException (no registry serves that SDK): a failed SDK call.
package com.valdelio.bvandroidsdk;

public class BazaarException extends Exception {
    public BazaarException(String message) {
        super(message);
    }

    public BazaarException(String message, Throwable cause) {
        super(message, cause);
    }
}
