// Stands in for the Gimbal proximity SDK's beacon type detector (com.gimbal.proximity.core.bluetooth, not
// served): the known Gimbal service UUIDs (field a) an advertisement is matched against, and the beacon types.
package com.gimbal.proximity.core.bluetooth;

import java.util.UUID;

public class BeaconTypeDetector {
    public final UUID[] a;

    public BeaconTypeDetector(UUID[] knownUuids) {
        this.a = knownUuids;
    }

    public enum BeaconType {
        GIMBAL,
        IBEACON,
        UNKNOWN
    }
}
