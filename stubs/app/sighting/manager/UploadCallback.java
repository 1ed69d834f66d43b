// Stands in for the proximity (Gimbal) SDK's sighting listener, missing from the tree: what an app registers
// with the sighting processor to be handed each resolved, throttled Gimbal sighting with its transmitter.
package app.sighting.manager;

import app.sightings.model.Transmitter;

public interface UploadCallback {
    void accept(Sighting sighting, Transmitter transmitter);
}
