// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.ConversationsDisplayCallback (no registry serves that SDK): the result of a display call, on the main thread.
package com.valdelio.bvandroidsdk;

public interface ConversationsDisplayCallback {
    void onSuccess(ConversationsResponse response);

    void onFailure(ConversationsException exception);
}
