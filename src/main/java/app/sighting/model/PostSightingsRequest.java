/*
 * Batch of sightings whose equals and hashCode depend only on receiverUuid and the sightings list.
 */
package app.sighting.model;

import java.util.List;

import app.sighting.manager.Sighting;

/**
 * A batch of sightings to post, with the UUID of the receiver that reported them.
 */
public class PostSightingsRequest {
    /** The sightings */
    public List<Sighting> sightings;

    /** The UUID of the receiver reporting the sightings */
    public String receiverUuid;

    @Override
    public boolean equals(Object o) {
        boolean retVal = true;

        if (this == o) {
            retVal = true;
        } else if (o == null) {
            retVal = false;
        } else if (PostSightingsRequest.class != o.getClass()) {
            retVal = false;
        } else {
            PostSightingsRequest that = (PostSightingsRequest) o;
            if (this.receiverUuid == null) {
                if (that.receiverUuid != null) {
                    retVal = false;
                }
            } else if (!this.receiverUuid.equals(that.receiverUuid)) {
                retVal = false;
            }
            // The lists are compared only if the UUIDs matched. List equality checks the sizes,
            // then calls Sighting.equals pairwise in order.
            if (retVal) {
                if (this.sightings == null) {
                    if (that.sightings != null) {
                        retVal = false;
                    }
                } else if (!this.sightings.equals(that.sightings)) {
                    retVal = false;
                }
            }
        }

        return retVal;
    }

    @Override
    public int hashCode() {
        int i;
        if (this.receiverUuid == null)
            i = 0;
        else
            i = this.receiverUuid.hashCode();
        // Standard 31-based combination. With both fields null the result is 31 * 31 = 961. With a
        // receiverUuid hash of 1 and null sightings it is 31 * 32 = 992.
        int j = 31 * (i + 31);
        if (this.sightings != null)
            i = this.sightings.hashCode();
        else
            i = 0;
        return i + j;
    }

    @Override
    public String toString() {
        return String.format("PostSightingsRequest [receiver_uuid=%s, sightings=%s]",
                receiverUuid, sightings);
    }
}
