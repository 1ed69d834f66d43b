package sdk.core.internal.rest.client;

import app.cache.Cacheable;

/**
 * Public mutable holder for a server URL, API key and credentials, marked Cacheable.
 */
public class ServerInfo implements Cacheable {
    public String serverUrl;
    public String apiKey;
    public String username;
    public String password;
}
