/*
 * Provides the shared base for beacon scanners. It holds the detector, context, processor, system
 * services and configuration that BeaconSightingTask reads while routing each payload, and leaves
 * start and stop to subclasses. Bluetooth access goes through SystemServices. getBluetoothAdapter
 * turns every failure into null with a logged error, so isBluetoothEnabled can answer false
 * instead of throwing. The two loggers are static and shared by all scanners.
 */
package app.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;

import com.gimbal.proximity.core.bluetooth.BeaconTypeDetector;

import java.util.concurrent.ExecutorService;

import app.ibeacon.ConfigHolder;
import app.lifecycle.BeaconLifecycle;
import app.logging.InfoLogger;
import app.logging.Logger;
import app.sighting.manager.BeaconTag;
import radio.services.SystemServices;

public abstract class BeaconScanner implements BeaconLifecycle {

    public final BeaconTypeDetector detector;
    public final BeaconContext sourceContext;
    public final BeaconTag processor;
    public SystemServices managerProvider;
    public ConfigHolder store;
    /**
     * The constructor does not set this, so it stays null until assigned.
     */
    public ExecutorService executor;

    public static InfoLogger logger = new InfoLogger(BeaconScanner.class.getName());
    public static Logger warnLogger = new Logger(BeaconScanner.class.getName());

    public BeaconScanner(
            final BeaconTypeDetector detector,
            final BeaconContext marker,
            final BeaconTag processor,
            final SystemServices managerProvider,
            final ConfigHolder store) {
        this.detector = detector;
        this.sourceContext = marker;
        this.processor = processor;
        this.managerProvider = managerProvider;
        this.store = store;
    }

    /**
     * Returns false when the adapter is null, when it is disabled, or when any call throws.
     */
    public boolean isBluetoothEnabled() {
        try {
            final BluetoothAdapter adapter = this.getBluetoothAdapter();
            return adapter != null && adapter.isEnabled();
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Returns null and logs the same error for a missing manager, a missing adapter or a thrown
     * exception, so every caller must check for null before using the adapter.
     */
    public final BluetoothAdapter getBluetoothAdapter() {
        try {
            final BluetoothManager manager = this.managerProvider.getBluetoothManager();
            if (manager == null) {
                warnLogger.delegate.error("Unable to initialize BluetoothManager.", new Object[0]);
                return null;
            }
            final BluetoothAdapter adapter = manager.getAdapter();
            if (adapter == null) {
                warnLogger.delegate.error("Unable to initialize BluetoothManager.", new Object[0]);
                return null;
            }
            return adapter;
        } catch (Exception ex) {
            warnLogger.delegate.error("Unable to initialize BluetoothManager.", new Object[0]);
            return null;
        }
    }

    public abstract void start();

    public abstract void stop();
}
