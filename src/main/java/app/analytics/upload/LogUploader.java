/*
 * Pairs the HTTP client with the session; UploadLogsJob reaches it through the log file store and
 * points the client at the session's server before each file upload.
 */
package app.analytics.upload;

import app.http.HttpClient;
import app.storage2.SessionManager;

import shared.registry.ClassRegistry;

public class LogUploader {
    public HttpClient httpClient;
    public SessionManager session;

    static {
        ClassRegistry.register(LogUploader.class.getName());
    }

    public LogUploader(HttpClient httpClient2, SessionManager sessionManager) {
        this.httpClient = httpClient2;
        this.session = sessionManager;
    }
}
