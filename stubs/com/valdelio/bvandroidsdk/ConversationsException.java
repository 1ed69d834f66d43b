// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.ConversationsException (no registry serves that SDK): a failed conversations (reviews, ratings) call.
package com.valdelio.bvandroidsdk;

public class ConversationsException extends BazaarException {
    public ConversationsException(String message) {
        super(message);
    }

    public ConversationsException(String message, Throwable cause) {
        super(message, cause);
    }
}
