// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.ConversationsResponse (no registry serves that SDK): the base of the conversations API responses.
package com.valdelio.bvandroidsdk;

import com.google.gson.annotations.SerializedName;

public abstract class ConversationsResponse {
    @SerializedName("HasErrors")
    private boolean hasErrors;

    public boolean getHasErrors() {
        return hasErrors;
    }
}
