/*
 * Holds the HTTP client, context, session manager and serializer, and builds a new
 * RequestTargetImpl from them on every create call. The non-final fields are read at each call, so
 * reassigning one changes only what later create calls pass.
 */
package sdk.core.internal.rest.client;

import app.http.HttpClient;
import app.storage2.SessionManager;
import app.json.mapping.EventSerializer;

public final class RequestFactory {
    public final PersistentContext context;
    public SessionManager persistence;
    public EventSerializer serializer;
    public HttpClient config;

    public RequestFactory(HttpClient config, PersistentContext applicationContext, SessionManager persistence, EventSerializer serializer) {
        this.config = config;
        this.context=applicationContext;
        this.persistence = persistence;
        this.serializer=serializer;
    }

    public final RequestTarget2 create() {
        RequestTarget2 target = new RequestTargetImpl(config, context,serializer,persistence);
        return target;
    }

}
