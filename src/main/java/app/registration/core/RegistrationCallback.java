/*
 * Handles the outcome of a registration request, logging errors and forwarding their code and
 * message to the JobResult. On success it clears the stored configuration, resets the session,
 * fills the registration properties from the response and marks them Registered. It then persists
 * username and password as server credentials and notifies the registration observer. If
 * clearCache is set it rebuilds the event log with arrival events only, then reports success with
 * a null result.
 */
package app.registration.core;

import com.gimbal.internal.json.JsonWriteException;
import com.gimbal.internal.protocol.RegistrationProperties;

import java.io.File;
import java.util.List;

import app.logging.InfoLogger;
import app.core.model.RegistrationResponse;
import app.analytics.upload.LogFileStore;
import sdk.core.internal.rest.client.ServerInfo;
import app.results.JobResult;
import app.storage2.ConfigStore;
import app.storage2.PersistenceBackendImpl;
import app.storage2.SessionManager;
import app.location.receiver.ResultCallback;
import app.analytics.event.ClientEvent;

public final class RegistrationCallback implements ResultCallback {
    public final JobResult callback;
    public final boolean clearCache;
    public final RegistrationManager service;

    public RegistrationCallback(RegistrationManager service, boolean clearCache, JobResult callback) {
        this.service = service;
        this.clearCache = clearCache;
        this.callback = callback;
    }

    @Override
    public final void onError(int errorCode, String errorMessage) {
        InfoLogger infoLog = RegistrationManager.infoLog;
        RegistrationManager.log.delegate.error("setApiKey failed - {}", new Object[]{errorMessage});
        this.callback.onError(errorCode, errorMessage);
    }

    @Override
    public final void onResult(Object obj) {
        RegistrationResponse registrationResponse = (RegistrationResponse) obj;
        RegistrationManager service = this.service;
        RegistrationProperties registrationProperties = service.sessionManager.getRegistrationProperties();
        ConfigStore configStore = service.configStore;
        // A null response throws before any stored state is changed.
        if (registrationResponse == null) {
            throw new NullPointerException();
        }
        // The cached configuration is dropped and its change time stamped with the current
        // wall-clock milliseconds.
        configStore.setConfiguration(null);
        ConfigStore configStore1 = service.configStore;
        System.currentTimeMillis();
        ((PersistenceBackendImpl) configStore1.store).putLong("lastConfigChangeTime", System.currentTimeMillis());
        service.sessionManager.reset();
        // The properties object was fetched before the reset, so fields not cleared or overwritten
        // below keep their earlier values.
        registrationProperties.i = null;
        registrationProperties.j = null;
        registrationProperties.k = null;
        registrationProperties.userId = registrationResponse.identifier;
        if (registrationResponse.username != null) {
            registrationProperties.l = registrationResponse.username;
        }
        if (registrationResponse.password != null) {
            registrationProperties.m = registrationResponse.password;
        }
        // With no preferred identifier the plain identifier is used, so identifier abc fills both
        // userId and this field.
        if (registrationResponse.preferredIdentifier != null) {
            registrationProperties.o = registrationResponse.preferredIdentifier;
        } else {
            registrationProperties.o = registrationResponse.identifier;
        }
        registrationProperties.a = RegistrationProperties.RegistrationState.Registered;
        service.sessionManager.saveRegistrationProperties(registrationProperties);
        ServerInfo serverInfo = new ServerInfo();
        serverInfo.username = registrationProperties.l;
        serverInfo.password = registrationProperties.m;
        SessionManager sessionManager = service.sessionManager;
        synchronized (sessionManager) {
            // Credentials come from the properties, so a response without username or password
            // reuses values already there; if either is still null this throws after the
            // properties were saved as Registered, and the observer and callback are not reached.
            if (serverInfo.username == null) {
                SessionManager.log.delegate.warn("Username must not be null", new Object[0]);
                throw new IllegalArgumentException("Username must be set");
            }
            if (serverInfo.password == null) {
                SessionManager.log.delegate.warn("Password must not be null", new Object[0]);
                throw new IllegalArgumentException("Password must be set");
            }
            ((PersistenceBackendImpl) sessionManager.backend).putObject("Authentication_Properties", serverInfo);
        }
        service.registrationObserver.onRegistered();
        // When clearCache is set, every listed log file is deleted if the file named by fileName
        // exists, and arrival events from the event store are then appended to the log again.
        if (this.clearCache) {
            EventRecorder eventRecorder = this.service.eventRecorder;
            LogFileStore logFileStore = eventRecorder.logFileStore;
            File file = logFileStore.getFile(logFileStore.fileName);
            synchronized (logFileStore) {
                if (file.exists()) {
                    List<String> fileNames = logFileStore.listFileNames();
                    try {
                        // The try wraps the whole loop, so one failing delete stops the remaining
                        // deletions.
                        for (String str : fileNames) {
                            // Files are removed now. Errors are ignored.
                            logFileStore.getFile(str).delete();
                        }
                    } catch (Exception e) {
                        e.getMessage();
                    }
                }
            }
            for (ClientEvent event : eventRecorder.filterByType(eventRecorder.eventStore.getAll(), "ARRIVE_EVENT")) {
                try {
                    // A serialization failure skips only that event.
                    eventRecorder.logFileStore.append(eventRecorder.eventConverter.writer.toJson(event));
                } catch (JsonWriteException e2) {
                    e2.getMessage();
                }
            }
        }
        // Success is reported only after persistence, notification and any log rebuild have
        // finished.
        this.callback.onResult(null);
    }
}
