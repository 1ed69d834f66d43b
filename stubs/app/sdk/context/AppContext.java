// Stands in for the proximity (Gimbal) SDK's application context, missing from the tree (named from
// app.context and app.sdk.context; written once here): the scanner settings and the sighting requester the
// SDK's start sets up.
package app.sdk.context;

import app.sdk.core.scanner.config.ScannerConfig;
import app.sighting.request.SightingRequester;

public final class AppContext {
    private static volatile AppContext instance;

    public final ScannerConfig scannerConfig;
    public final SightingRequester requester;

    public AppContext(ScannerConfig scannerConfig, SightingRequester requester) {
        this.scannerConfig = scannerConfig;
        this.requester = requester;
    }

    public static AppContext getInstance() {
        return instance;
    }

    public static void setInstance(AppContext context) {
        instance = context;
    }
}
