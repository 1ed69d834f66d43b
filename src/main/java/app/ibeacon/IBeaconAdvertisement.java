/*
 * Parses a raw iBeacon advertisement byte array at fixed offsets. The UUID comes from bytes 9–24,
 * major from 25–26, minor from 27–28 and measured power from byte 29. The array must hold at least
 * 30 bytes.
 */
package app.ibeacon;

import common.util.ViewUtils;
import java.util.UUID;

public final class IBeaconAdvertisement {

    public UUID uuid;
    public int major;
    public int minor;
    public int measuredPower;

    public IBeaconAdvertisement(final byte[] data) {
        final byte[] uuidBytes = new byte[16];
        System.arraycopy(data, 9, uuidBytes, 0, 16);
        final String hexString = ViewUtils.toHex(uuidBytes);
        final StringBuilder sb = new StringBuilder();
        // The 32 hex digits are grouped 8-4-4-4-12 into the dashed form that UUID.fromString
        // accepts.
        sb.append(hexString.substring(0, 8));
        sb.append("-");
        sb.append(hexString.substring(8, 12));
        sb.append("-");
        sb.append(hexString.substring(12, 16));
        sb.append("-");
        sb.append(hexString.substring(16, 20));
        sb.append("-");
        sb.append(hexString.substring(20, 32));
        this.uuid = UUID.fromString(sb.toString());

        // The two bytes are read big-endian as an unsigned value, so bytes 0x01, 0x02 give "0102",
        // which is 258.
        this.major = Integer.parseInt(ViewUtils.toHex(new byte[] {data[25], data[26]}), 16);
        this.minor = Integer.parseInt(ViewUtils.toHex(new byte[] {data[27], data[28]}), 16);
        // Parsing the hex makes the value unsigned, so byte 0xC5 gives 197 rather than −59.
        this.measuredPower = Integer.parseInt(ViewUtils.toHex(new byte[] {data[29]}), 16);
    }

    @Override
    public final String toString() {
        return "IBeaconAdvertisementData [uuid=" + uuid + ", major=" + major + ", minor=" + minor + ", measuredPower="
                + measuredPower + "]";
    }
}
