// Stands in for the Valdelio BV Android SDK's com.valdelio.bvandroidsdk.Photo (no registry serves that SDK): a photo attached to a review.
package com.valdelio.bvandroidsdk;

import com.google.gson.annotations.SerializedName;

public final class Photo {
    @SerializedName("Id")
    private String id;
    @SerializedName("Caption")
    private String caption;

    public String getId() {
        return id;
    }

    public String getCaption() {
        return caption;
    }
}
