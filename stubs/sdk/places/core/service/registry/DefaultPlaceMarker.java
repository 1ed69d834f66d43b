// Stands in for the proximity (Gimbal) SDK's place marker, missing from the tree: holds the organization
// places loaded from the server, the places a fix is checked against.
package sdk.places.core.service.registry;

import app.location.receiver.place.OrganizationPlaceMarker;
import sdk.places.core.service.location.chain.PlaceStore;

public class DefaultPlaceMarker implements OrganizationPlaceMarker {
    public final PlaceStore placeCache = new PlaceStore();
}
