// Stands in for the proximity (Gimbal) SDK's sighting store, missing from the tree: a Gimbal sighting a scan
// queued (for the SDK instance, the registered user) goes to the sighting processor's resolver chain.
package app.sighting.manager;

public final class SightingStore {
    public final Queue queue;

    public SightingStore(SightingProcessor processor) {
        this.queue = new Queue(processor);
    }

    public static final class Queue {
        private final SightingProcessor processor;

        Queue(SightingProcessor processor) {
            this.processor = processor;
        }

        public void add(Sighting sighting, String instanceId) {
            processor.chain.resolve(sighting, instanceId);
        }
    }
}
