// Stands in for the proximity (Gimbal) SDK's visit depart handler, missing from the tree: hands a departed
// beacon's visit to the listeners the app registered.
package app.visits;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.sighting.SightingListener;
import app.sightings.model.BeaconSighting;

public final class VisitDepartHandler implements SightingListener {
    public final List<Listener> listeners = new CopyOnWriteArrayList<>();

    public interface Listener {
        void onDepart(BeaconSighting sighting);
    }

    public void onDepart(BeaconSighting sighting) {
        for (Listener listener : listeners) {
            listener.onDepart(sighting);
        }
    }
}
