// Stands in for the proximity (Gimbal) SDK's outbound place queue, missing from the tree: the places a fix was
// last checked for entry, newest last.
package sdk.bus.place.outbound.queue;

import java.util.concurrent.ConcurrentLinkedQueue;

import app.model.PlaceLike;

public class PlaceSink {
    public final ConcurrentLinkedQueue<PlaceLike> queue = new ConcurrentLinkedQueue<>();

    public void submit(PlaceLike place) {
        queue.remove(place);
        queue.add(place);
    }
}
