// Stands in for the proximity (Gimbal) SDK's place event dispatcher, missing from the tree: sends a place
// event (place, AT/LEFT, time, distance and fix accuracy) to the proximity server's v10/placeevents.
package sdk.places.core.service.registry.events.dispatch;

import java.util.LinkedHashMap;
import java.util.Map;

import app.model.OrganizationPlace;
import sdk.core.internal.rest.client.PostOperation;
import sdk.core.internal.rest.client.RequestTarget2;
import sdk.core.internal.rest.registration.RegistrationUrlBuilder;

public class PlaceEventDispatcher {
    public final RequestTarget2 target;
    public final RegistrationUrlBuilder urlBuilder;

    public PlaceEventDispatcher(RequestTarget2 target, RegistrationUrlBuilder urlBuilder) {
        this.target = target;
        this.urlBuilder = urlBuilder;
    }

    public void dispatch(OrganizationPlace place, String eventType, Long timestamp, double distanceAccuracy, double lastFixAccuracy) {
        Map<String, Object> event = new LinkedHashMap<>();
        event.put("placeId", place.id);
        event.put("eventType", eventType);
        event.put("timestamp", timestamp);
        event.put("distanceAccuracy", distanceAccuracy);
        event.put("lastFixAccuracy", lastFixAccuracy);
        new PostOperation<Object>(target).execute(urlBuilder.buildUrl("placeevents"), null, event, null);
    }
}
