/*
 * Forwards place flows for organization places to the place event dispatcher. It passes the event
 * type's name, the timestamp and both accuracy values. Flows for other place kinds reach nothing.
 */
package sdk.places.core.service.location.chain;

import com.qsl.faar.protocol.PlaceEventType;

import app.model.OrganizationPlace;
import app.model.PlaceLike;
import sdk.places.core.service.location.ShippingFlow;
import sdk.places.core.service.registry.events.dispatch.PlaceEventDispatcher;

import shared.registry.ClassRegistry;

/**
 * Handles a single place event flow.
 */
public class PlaceEventLogger {

    public final PlaceEventDispatcher dispatcher;

    static {
        ClassRegistry.register(PlaceEventLogger.class.getName());
    }

    /**
     * Constructor of the class.
     *
     * @param dispatcher Dispatcher instance
     */
    public PlaceEventLogger(PlaceEventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public final void logEvent(ShippingFlow flow) {
        String.format("Location Event : %s", flow.toString());

        PlaceLike placeType = flow.place;
        // Only OrganizationPlace flows reach the dispatcher; any other PlaceLike produces no
        // dispatch.
        if (placeType instanceof OrganizationPlace) {
            OrganizationPlace place = (OrganizationPlace)placeType;
            PlaceEventType eventType = flow.eventType;
            Long timestamp = flow.timestamp;
            double distanceAccuracy = flow.distanceAccuracy;
            double lastFixAccuracy = flow.lastFixAccuracy;
            // The dispatcher gets the enum constant's name, such as "AT" or "LEFT". The event type
            // must not be null, or name() throws.
            String eventName = eventType.name();
            if (!"AT".equals(eventName)) {
                "LEFT".equals(eventName);
            }
            dispatcher.dispatch(place, eventName, timestamp, distanceAccuracy, lastFixAccuracy);
        }
    }
}
