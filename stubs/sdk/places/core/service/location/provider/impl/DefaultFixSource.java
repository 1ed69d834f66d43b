// Stands in for the proximity (Gimbal) SDK's fix source, missing from the tree: holds the fix request and
// hands each new fix to its listeners (the last-fix holder, the location history, the accuracy state).
package sdk.places.core.service.location.provider.impl;

import java.util.List;

import sdk.places.core.service.location.FixListener;
import sdk.places.core.service.location.LocationFix;
import sdk.places.core.service.location.provider.FixSource;

public class DefaultFixSource implements FixSource {
    public final FixRequest request;
    public final List<FixListener> listeners;

    public DefaultFixSource(FixRequest request, List<FixListener> listeners) {
        this.request = request;
        this.listeners = listeners;
    }

    public void update(LocationFix fix) {
        for (FixListener listener : listeners) {
            listener.onFix(fix);
        }
    }
}
