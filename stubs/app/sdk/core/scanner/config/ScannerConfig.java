// Stands in for the proximity (Gimbal) SDK's scanner settings, missing from the tree: whether the scanner and
// its verbose sighting log are on, and the configured arrival/departure RSSI thresholds (null: any).
package app.sdk.core.scanner.config;

import app.logging.Logger;

public final class ScannerConfig {
    public static final Logger logger = new Logger(ScannerConfig.class.getName());

    public boolean enabled = true;
    public boolean verbose;
    public final Thresholds thresholds = new Thresholds();

    public static final class Thresholds {
        private final Rssi rssi = new Rssi();

        public Rssi getRssi() {
            return rssi;
        }
    }

    public static final class Rssi {
        public Integer arrival;
        public Integer departure;
    }
}
