// Stands in for the proximity (Gimbal) SDK's place event, missing from the tree: entering (AT) or leaving
// (LEFT) a place, when, how far the fix was from the place's fence (metres) and the fix's accuracy.
package sdk.places.core.service.location;

import com.qsl.faar.protocol.PlaceEventType;

import app.model.PlaceLike;

public class ShippingFlow {
    public final PlaceLike place;
    public final PlaceEventType eventType;
    public final Long timestamp;
    public final double distanceAccuracy;
    public final double lastFixAccuracy;

    public ShippingFlow(PlaceLike place, PlaceEventType eventType, Long timestamp, double distanceAccuracy, double lastFixAccuracy) {
        this.place = place;
        this.eventType = eventType;
        this.timestamp = timestamp;
        this.distanceAccuracy = distanceAccuracy;
        this.lastFixAccuracy = lastFixAccuracy;
    }

    @Override
    public String toString() {
        return eventType + " " + place + " @" + timestamp;
    }
}
