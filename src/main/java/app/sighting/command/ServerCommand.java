/*
 * Base for requests run off the caller's thread. dispatch wraps the call in a CommandTask and
 * hands it to one pool shared by every subclass, and a pool thread then calls the subclass's
 * performRequest. The transport is stored for subclasses to use.
 */
package app.sighting.command;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callback.ResultCallback;
import app.http.HttpClient;
import app.json.mapping.EventSerializer;
import app.logging.InfoLogger;
import sdk.core.internal.rest.registration.RegistrationUrlBuilder;
import app.support.NamedThreadFactory;

public abstract class ServerCommand<T, V> {
    public static final InfoLogger logger;
    public static ExecutorService executor;

    public final RegistrationUrlBuilder transport;

    static {
        logger = new InfoLogger(ServerCommand.class.getName());
    }

    public ServerCommand(RegistrationUrlBuilder transport) {
        this.transport = transport;
    }

    public final void dispatch(T request, ResultCallback<V> callback,
                               HttpClient client, EventSerializer serializer) {
        Runnable task = new CommandTask<T, V>(this, request, callback, client, serializer);
        ExecutorService pool;
        // one pool is shared by all commands
        synchronized (ServerCommand.class) {
            // The pool is created lazily on the first dispatch with 20 fixed threads. The class
            // lock stops two concurrent first callers from each creating a pool.
            if (executor == null)
                executor = Executors.newFixedThreadPool(20,
                        new NamedThreadFactory("ServerCommand", "{0}-{1}"));
            pool = executor;
        }
        pool.execute(task);
    }

    public abstract void performRequest(T request, ResultCallback<V> callback,
                                        HttpClient client, EventSerializer serializer);
}
