// Stands in for the proximity (Gimbal) SDK's detection result, missing from the tree: an advertisement's type
// with its parsed Gimbal packet or iBeacon advertisement.
package app.scan;

import com.gimbal.proximity.core.bluetooth.BeaconTypeDetector;

import app.ibeacon.IBeaconAdvertisement;

public final class BeaconDetection {
    public final BeaconTypeDetector.BeaconType type;
    public final AdvertisementPacket packet;
    public final IBeaconAdvertisement advertisement;

    public BeaconDetection(BeaconTypeDetector.BeaconType type, AdvertisementPacket packet, IBeaconAdvertisement advertisement) {
        this.type = type;
        this.packet = packet;
        this.advertisement = advertisement;
    }
}
