// Stands in for the proximity (Gimbal) SDK's known Gimbal service ids, missing from the tree: the 16-bit
// service ids (0xBEEF, 0xFEFD) and the 128-bit service UUID Gimbal beacons advertise.
package app.scan;

import java.util.UUID;

public final class KnownServiceIds {
    public static final byte[][] prefixes = {{(byte) 0xBE, (byte) 0xEF}, {(byte) 0xFE, (byte) 0xFD}};

    private KnownServiceIds() {
    }

    public static UUID[] uuids() {
        return new UUID[]{UUID.fromString("960c4f80-244c-11e2-b299-00a0c60077ad")};
    }
}
