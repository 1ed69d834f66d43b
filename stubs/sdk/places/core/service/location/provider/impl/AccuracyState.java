// Stands in for the proximity (Gimbal) SDK's accuracy state, missing from the tree: ready once a fix came;
// the last fix's accuracy normalized to 0..1 (1 for an exact fix, 0 at 450 m or worse).
package sdk.places.core.service.location.provider.impl;

import sdk.places.core.service.location.FixListener;
import sdk.places.core.service.location.LocationFix;
import sdk.places.core.service.location.provider.AccuracySource;

public class AccuracyState implements AccuracySource, FixListener {
    public volatile boolean ready;
    public volatile float normalizedAccuracy;

    @Override
    public void onFix(LocationFix fix) {
        if (fix == null) return;
        normalizedAccuracy = Math.max(0f, 1f - fix.accuracy / 450f);
        ready = true;
    }
}
