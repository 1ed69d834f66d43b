// Stands in for the proximity (Gimbal) SDK's BLE scanner, missing from the tree (the in-tree BeaconScanner is
// its abstract base): start() and stop() start and stop an LE scan on the Bluetooth adapter; each result's
// advertisement bytes, with its RSSI smoothed per device (RssiSmoother), go to a BeaconSightingTask on the
// scanner's executor.
package app.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;

import com.gimbal.proximity.core.bluetooth.BeaconTypeDetector;

import java.util.concurrent.atomic.AtomicBoolean;

import app.ibeacon.ConfigHolder;
import app.sighting.manager.BeaconTag;
import app.sighting.manager.RssiSmoother;
import common.util.ViewUtils;
import radio.services.SystemServices;

public class LeBeaconScanner extends BeaconScanner {
    private final RssiSmoother smoother;
    public final AtomicBoolean scanning = new AtomicBoolean();

    private final ScanCallback callback = new ScanCallback() {
        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (result.getScanRecord() == null) {
                return;
            }
            Integer rssi = smoother.smoothRssi(result.getRssi(), result.getDevice().getAddress());
            if (rssi != null) {
                executor.execute(new BeaconSightingTask(LeBeaconScanner.this, result.getScanRecord().getBytes(), rssi));
            }
        }
    };

    public LeBeaconScanner(BeaconTypeDetector detector, BeaconContext context, BeaconTag processor,
                           SystemServices services, ConfigHolder store, RssiSmoother smoother) {
        super(detector, context, processor, services, store);
        this.smoother = smoother;
        this.executor = ViewUtils.newExecutor("BeaconScanner");
    }

    @Override
    public synchronized void start() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (!scanning.get() && adapter != null && adapter.isEnabled()) {
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner();
            scanner.startScan(null, new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(), callback);
            scanning.set(true);
        }
    }

    @Override
    public synchronized void stop() {
        BluetoothAdapter adapter = getBluetoothAdapter();
        if (scanning.get() && adapter != null) {
            adapter.getBluetoothLeScanner().stopScan(callback);
            scanning.set(false);
        }
    }
}
