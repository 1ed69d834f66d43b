/*
 * Builds request URLs from base addresses held by the SessionManager. buildPath, buildRestUrl and
 * buildRootUrl drop the last character of their stored base, then append each segment after a
 * slash. buildUserUrl builds a per-user REST path from the server URL. buildEdsUrl uses a base
 * read from preferences and cached on the manager. Every builder except buildRootUrl throws
 * IllegalStateException when persistence is null, and ShippingFlow when it is not ready or has no
 * registration properties.
 */
package sdk.core.internal.rest.client;

import com.gimbal.internal.protocol.RegistrationProperties;
import com.gimbal.internal.rest.context.ShippingFlow;

import app.storage2.PersistenceBackendImpl;
import app.storage2.SessionManager;

public final class UrlBuilder {
    public SessionManager persistence;

    public UrlBuilder(SessionManager persistence) {
        this.persistence = persistence;
    }

    public static void appendPath(StringBuilder url, String... paths) {
        for(String path : paths) {
            url.append("/");
            url.append(path);
        }
    }

    public final String buildPath(final String... paths) {
        if (persistence == null) {
            throw new IllegalStateException("Persistance object not ready yet.");
        }
        if(persistence.isReady() && persistence.getRegistrationProperties() != null) {
            StringBuilder url = new StringBuilder();
            url.append(persistence.getBaseUrl());
            url.replace(persistence.getBaseUrl().length() - 1, persistence.getBaseUrl().length(), "");
            appendPath(url, paths);
            return url.toString();
        } else {
            throw new ShippingFlow();
        }
    }

    public final String buildRootUrl(final String... paths) {
        StringBuilder url = new StringBuilder();
        url.append(persistence.getRootUrl());
        // This method has no null or readiness check, so a null persistence ends in a
        // NullPointerException here rather than in IllegalStateException.
        url.replace(persistence.getRootUrl().length() - 1, persistence.getRootUrl().length(), "");
        appendPath(url, paths);
        return url.toString();
    }

    public final String buildRestUrl(final String... paths) {
        if (persistence == null) {
            throw new IllegalStateException("Persistance object not ready yet.");
        }
        if(persistence.isReady() && persistence.getRegistrationProperties() != null) {
            StringBuilder url = new StringBuilder();
            url.append(persistence.getRestUrl());
            // This trims the same trailing character as buildPath, applied to the REST URL.
            url.replace(persistence.getRestUrl().length() - 1, persistence.getRestUrl().length(), "");
            appendPath(url, paths);
            return url.toString();
        }
        else {
            throw new ShippingFlow();
        }
    }

    public final String buildUserUrl(final String resourceName, final String... paths)
    {
        if (persistence == null) {
            throw new IllegalStateException("Persistance object not ready yet.");
        }
        if (persistence.isReady() && persistence.getRegistrationProperties() != null) {
            RegistrationProperties properties = persistence.getRegistrationProperties();
            StringBuilder url = new StringBuilder();
            url.append(persistence.getServerUrl());
            url.append("rest").append("/").append(resourceName);
            url.append("/").append("user").append("/");
            url.append(properties.userId);
            appendPath(url, paths);
            return url.toString();
        } else {
            throw new ShippingFlow();
        }
    }

    public final String buildEdsUrl(final String... paths) {
        if (persistence == null) {
            throw new IllegalStateException("Persistance object not ready yet.");
        }
        if(persistence.isReady() && persistence.getRegistrationProperties() != null) {
            StringBuilder url = new StringBuilder();
            SessionManager manager = persistence;
            String serverBaseUrl;
            // lazily load and cache the encrypted server base url
            synchronized (manager) {
                if (manager.encryptedServerBaseUrl == null) {
                    manager.encryptedServerBaseUrl = ((PersistenceBackendImpl) manager.backend).preferences.getString("Encrypted_Server_Base_Url", "https://eds.service.example");
                }
                serverBaseUrl = manager.encryptedServerBaseUrl;
            }
            url.append(serverBaseUrl);
            appendPath(url, paths);
            return url.toString();
        } else {
            throw new ShippingFlow();
        }
    }
}
