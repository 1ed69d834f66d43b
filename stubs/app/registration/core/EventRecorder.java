// Stands in for the proximity (Gimbal) SDK's event recorder, missing from the tree: the client events the SDK
// keeps in its preferences (Client_Events), the log file they are written to, and their JSON writer.
package app.registration.core;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.analytics.event.ClientEvent;
import app.analytics.upload.LogFileStore;
import app.json.mapping.EventSerializer;
import app.storage2.PersistenceBackendImpl;

public class EventRecorder {
    public final LogFileStore logFileStore;
    public final EventStore eventStore;
    public final EventConverter eventConverter = new EventConverter();

    public EventRecorder(LogFileStore logFileStore, PersistenceBackendImpl backend) {
        this.logFileStore = logFileStore;
        this.eventStore = new EventStore(backend);
    }

    /** The events of the given type, in their order. */
    public List<ClientEvent> filterByType(List<ClientEvent> events, String type) {
        List<ClientEvent> out = new ArrayList<>();
        for (ClientEvent event : events) {
            if (type.equals(event.type)) {
                out.add(event);
            }
        }
        return out;
    }

    public static final class EventStore {
        private final PersistenceBackendImpl backend;

        EventStore(PersistenceBackendImpl backend) {
            this.backend = backend;
        }

        /** The kept events, oldest first. */
        public List<ClientEvent> getAll() {
            ClientEvent[] events = backend.read("Client_Events", ClientEvent[].class);
            return events == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(events));
        }
    }

    public static final class EventConverter {
        public final EventSerializer writer = new EventSerializer();
    }
}
