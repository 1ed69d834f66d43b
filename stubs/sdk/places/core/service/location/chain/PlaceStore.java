// Stands in for the proximity (Gimbal) SDK's place store, missing from the tree: a set of places (the places
// the device is at, for the FixProvider; the organization places loaded from the server, for the marker).
package sdk.places.core.service.location.chain;

import java.util.ArrayList;
import java.util.List;

import app.model.PlaceLike;

public class PlaceStore {
    private final List<PlaceLike> places = new ArrayList<>();

    public synchronized List<PlaceLike> getPlaces() {
        return new ArrayList<>(places);
    }

    public synchronized void removeAll(List<PlaceLike> removed) {
        places.removeAll(removed);
    }

    public synchronized boolean isMissing(PlaceLike place) {
        return !places.contains(place);
    }

    public synchronized void add(PlaceLike place) {
        places.add(place);
    }
}
